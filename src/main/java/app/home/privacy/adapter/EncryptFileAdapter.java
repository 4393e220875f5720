/*
 * Binds encrypted-file entries to cells. Entries of type 0 show a fixed add icon, and all other
 * entries load their thumbnail through Glide. viewMode chooses the video overlay and the
 * placeholder/error icon, and changing it rebinds every row.
 */
package app.home.privacy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import app.base.AppHelper;

import org.jetbrains.annotations.NotNull;

public class EncryptFileAdapter extends BaseQuickAdapter<EncryptFileInfo, BaseViewHolder> {

    public int viewMode;

    public EncryptFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, EncryptFileInfo item) {
        int fileType = item.getFileType();
        // Type 0 cells get no video overlay and no thumbnail request, only the add drawable.
        if (fileType == 0) {
            holder.setVisible(R.id.img_item_video_open, false);
            holder.setImageResource(R.id.img_item_picture, R.drawable.icon_privacy_album_add);
        } else {
            // The overlay shows only in mode 1; mode 0 uses the small error icon and any other
            // mode uses the large one, both as placeholder and on failure.
            holder.setVisible(R.id.img_item_video_open, viewMode == 1 ? true : false);
            int resId = viewMode == 0 ? R.drawable.icon_album_small_error : R.drawable.icon_video_album_large_error;
            ((RequestBuilder) ((RequestBuilder) Glide.with(AppHelper.getApp())
                    .load(item.getThumb())
                    .placeholder(resId))
                    .error(resId))
                    .into((ImageView) holder.getView(R.id.img_item_picture));
        }
    }

    public void setViewMode(int viewMode) {
        // Setting the current mode again returns early, avoiding a full rebind.
        if (this.viewMode == viewMode)
            return;
        this.viewMode = viewMode;
        notifyDataSetChanged();
    }
}
