package app.home.privacy;

import androidx.lifecycle.Observer;

import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;

public class PrivacyAlbumObserver implements Observer<Boolean> {

    public final PrivacyAlbumHomeActivity.ParentHolder.OwnerHolder ownerHolder;

    public PrivacyAlbumObserver(PrivacyAlbumHomeActivity.ParentHolder.OwnerHolder ownerHolder) {
        this.ownerHolder = ownerHolder;
    }

    /**
     * The Boolean value is ignored; any change reloads tab 1 or 2 with the same index, and other
     * tabs do nothing.
     */
    @Override
    public void onChanged(Boolean aBoolean) {
        if (PrivacyAlbumHomeActivity.getSelectedTab(ownerHolder.parent.activity) == 1) {
            ownerHolder.parent.activity.loadMedia(1, true);
        } else if (PrivacyAlbumHomeActivity.getSelectedTab(ownerHolder.parent.activity) == 2) {
            ownerHolder.parent.activity.loadMedia(2, true);
        }
    }
}
