package app.environment.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EnvFileBean;

import f.f.a.b.a.i.a_2;
import app.util.FileSizeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Binds type 2 rows, which are EnvFileBean items, with a thumbnail, a title, a formatted size and
 * a selection mark.
 */
public class EnvVideoProvider extends a_2 {


    @Override
    public int h() {
        return 2;
    }

    @Override
    public int i() {
        return R.layout.item_rv_emim_video_second;
    }

    @SuppressLint("CheckResult")
    @Override
    public void a(@NotNull BaseViewHolder helper, @NotNull f.f.a.b.a.e.b.b data) {
        EnvFileBean item = (EnvFileBean) data;

        f.d.a.b.v(g()).p(item.image).Q(R.drawable.img_m_i_video_bg).p0(helper.getView(R.id.iv_head));
        // The size comes back as number and unit parts and is shown joined with no space between
        // them.
        String[] sizePair = FileSizeUtils.formatSizeParts(item.size);
        String filtString = sizePair[0] + sizePair[1];
        helper.setText(com.lanrorex.bizlib.R.id.tv_title, item.title)
                .setText(R.id.tv_number, filtString);
        ((ImageView) helper.getView(R.id.iv)).setSelected(item.isSelect);

        // Tapping flips the item's own flag and then redraws only that row, found by its current
        // position in the adapter.
        helper.itemView.setOnClickListener(v -> {
            item.isSelect = !item.isSelect;
            int index = u().D(data);
            u().notifyItemChanged(index);
        });

    }

    @Override
    public void m(@NotNull BaseViewHolder helper, @NotNull View view, f.f.a.b.a.e.b.b data, int position) {
    }
}
