package app.home.environment.adapter.item;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.environment.bean.EMIFirstNode;

import f.f.a.b.a.i.a_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstNodeViewBinder extends a_2 {


    @Override
    public int h() {
        return 1;
    }

    @Override
    public int i() {
        return R.layout.item_emim_rv;
    }

    @Override
    public void m(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, f.f.a.b.a.e.b.b node, int i) {
        // Toggles the node at this position with animation, tagging the change with payload 110.
        u().r0(i, true, true, 110);
    }

    @Override
    public void a(@NotNull BaseViewHolder baseViewHolder, @NotNull f.f.a.b.a.e.b.b node) {
        baseViewHolder.setText(com.lanrorex.bizlib.R.id.tv_title, ((EMIFirstNode) node).title);
        // A full bind snaps the arrow to its angle; only the 110 payload rebind animates it.
        rotateArrow(baseViewHolder, node,  false);
    }

    @Override
    public void b(@NotNull BaseViewHolder baseViewHolder, @NotNull f.f.a.b.a.e.b.b node, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Payloads other than 110 are ignored here and change nothing on the view.
            if (payload instanceof Integer && (int) payload == 110) {
                rotateArrow(baseViewHolder, node,  true);
            }
        }
    }

    public final void rotateArrow(BaseViewHolder helper, f.f.a.b.a.e.b.b item, boolean animate) {
        f.f.a.b.a.e.b.a_2 entity = (EMIFirstNode) item;
        ImageView img = helper.getView(R.id.iv);
        // Expanded shows the arrow at 0 degrees and collapsed at -180, over 200 ms when animated.
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(img).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                img.setRotation(0f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(img).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(-180f)
                        .start();
            } else {
                img.setRotation(-180f);
            }
        }
    }
}
