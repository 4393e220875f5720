/*
 * Binds video-file rows for a node-based RecyclerView adapter: view type 2 rows use the video item
 * layout, with a Glide thumbnail, a title and a size label. Tapping a row flips the bean's
 * isSelect flag and redraws that row. It then adds or removes the bean's path in the activity's
 * selectedPaths set and asks the activity to refresh its delete label. So the activity's set only
 * stays accurate if selection changes go through this listener.
 */
package app.environment.video;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;
import com.lanrorex.manage.biz.home.activity.environment.video.EMVideoManagerActivity;

import app.device.FileSizeUtils;

import org.jetbrains.annotations.NotNull;

public class EnvVideoProvider extends BaseNodeProvider {

    public final EMVideoManagerActivity activity;

    public EnvVideoProvider(EMVideoManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_emim_video_second;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        // The adapter sends view type 2 nodes to this provider, so the cast expects every such
        // node to be an EnvFileBean.
        EnvFileBean entity = (EnvFileBean) item;
        Glide.with(getContext()).load(entity.image).placeholder(R.drawable.img_m_i_video_bg).into((ImageView) helper.getView(R.id.iv_head));

        // The number part and the unit part of the split size are joined with no space into one
        // label.
        String[] sizeParts = FileSizeUtils.splitSizeParts(entity.size);
        helper.setText(com.lanrorex.bizlib.R.id.tv_title, entity.title)
                .setText(R.id.tv_number, sizeParts[0] + sizeParts[1]);

        ((ImageView) helper.getView(R.id.iv)).setSelected(entity.isSelect);
        // The flag flips before anything else, so the row redraw and the path-set update both see
        // the new state. The delete label is refreshed last, after selectedPaths has changed.
        helper.itemView.setOnClickListener(v -> {
            entity.isSelect = !entity.isSelect;
            int position = getAdapter().getItemPosition(item);
            getAdapter().notifyItemChanged(position);

            // Keep the activity's selected paths in sync
            if (entity.isSelect) {
                activity.selectedPaths.add(entity.path);
            } else {
                activity.selectedPaths.remove(entity.path);
            }
            activity.updateDeleteLabel();
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Row taps are handled by the item view listener set in convert
    }
}
