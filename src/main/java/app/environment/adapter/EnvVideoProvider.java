/*
 * Draws one EnvFileBean as a video item: its image loads with Glide over a placeholder, and the
 * title, a formatted size and the selection icon are set from the bean. Tapping the row flips
 * isSelect and asks the adapter to rebind only that item. The rebind then runs convert again,
 * which shows the new state.
 */
package app.environment.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import app.device.FileSizeUtils;

import org.jetbrains.annotations.NotNull;

public class EnvVideoProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        // Must equal the 2 that EnvNodeAdapter.getItemType returns for EnvFileBean, or these items
        // never reach this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_emim_video_second;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {
        EnvFileBean item = (EnvFileBean) data;

        com.bumptech.glide.Glide.with(getContext()).load(item.image).placeholder(R.drawable.img_m_i_video_bg).into((ImageView) helper.getView(R.id.iv_head));
        // The two parts from splitSizeParts are joined with no separator into a single label.
        String[] sizePair = FileSizeUtils.splitSizeParts(item.size);
        String filtString = sizePair[0] + sizePair[1];
        helper.setText(com.lanrorex.bizlib.R.id.tv_title, item.title)
                .setText(R.id.tv_number, filtString);
        ((ImageView) helper.getView(R.id.iv)).setSelected(item.isSelect);

        helper.itemView.setOnClickListener(v -> {
            item.isSelect = !item.isSelect;
            // The position is looked up when the click happens, not captured at bind time, because
            // the node's position can change after binding.
            int index = getAdapter().getItemPosition(data);
            getAdapter().notifyItemChanged(index);
        });

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
    }
}
