/*
 * Top-level group node in the photo tree: it holds a title and the list of file nodes shown
 * beneath it, and it starts expanded.
 */
package com.lanrorex.manage.biz.home.activity.environment.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class EMIFirstNode extends BaseExpandNode {
    /**
     * getChildNode returns this list itself, so the photo screen adds and removes children through
     * it directly.
     */
    public List<BaseNode> childNode;
    public String title;

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
    public EMIFirstNode(List<BaseNode> nodeItems, String title) {
        childNode = nodeItems;
        this.title = title;
        //默认展开二级列表
        setExpanded(true);
    }

}
