/*
 * Reloads the privacy album whenever the observed Boolean changes, ignoring its value. Tab 1
 * reloads media type 1, tab 2 reloads type 2, and any other tab triggers no reload.
 */
package app.home.privacy;

import androidx.lifecycle.Observer;

import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;

public class PrivacyAlbumObserver implements Observer<Boolean> {

    public final PrivacyAlbumHomeActivity activity;

    public PrivacyAlbumObserver(PrivacyAlbumHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (PrivacyAlbumHomeActivity.getSelectedTab(activity) == 1) {
            activity.loadMedia(1, true);
        } else if (PrivacyAlbumHomeActivity.getSelectedTab(activity) == 2) {
            activity.loadMedia(2, true);
        }
    }
}
