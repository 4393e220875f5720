/*
 * Tree adapter for the cache screen: FirstNode groups get view type 1 and SecondNode entries get
 * view type 2, each drawn by its provider. Both providers get the activity so that selection
 * changes can update its size labels. SecondNodeProvider also gets this adapter so it can walk
 * every group.
 */
package app.memory.adapter;

import com.lanrorex.manage.biz.home.activity.memory.CacheActivity;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.SecondNode;

import app.memory.adapter.provider.FirstNodeProvider;
import app.memory.adapter.provider.SecondNodeProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CacheNodeAdapter extends BaseNodeAdapter {

    public CacheNodeAdapter(CacheActivity activity) {
        super (null);
        addNodeProvider(new FirstNodeProvider(activity));
        addNodeProvider(new SecondNodeProvider(activity, this));
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode item = list.get(i);

        if (item instanceof FirstNode) {
            return 1;
        } else if (item instanceof SecondNode) {
            return 2;
        }
        // Nodes of any other class get -1, which neither provider declares.
        return -1;
    }
}
