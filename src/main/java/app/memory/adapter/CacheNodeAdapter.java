package app.memory.adapter;

import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.SecondNode;

import app.memory.adapter.provider.FirstNodeProvider;
import app.memory.adapter.provider.SecondNodeProvider;

import f.f.a.b.a.b;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses a row provider by node class; the type numbers here must match what FirstNodeProvider
 * and SecondNodeProvider return.
 */
public class CacheNodeAdapter extends b {

    public CacheNodeAdapter(CacheActivity activity) {
        super ();
        o0(new FirstNodeProvider(activity));
        // The child provider needs this adapter so its clicks can walk every parent node.
        o0(new SecondNodeProvider(activity, this));
    }

    @Override
    public int l0(@NotNull List<? extends f.f.a.b.a.e.b.b> list, int i) {
        f.f.a.b.a.e.b.b item = list.get(i);

        if (item instanceof FirstNode) {
            return 1;
        } else if (item instanceof SecondNode) {
            return 2;
        }
        return -1;
    }
}
