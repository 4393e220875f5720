/*
 * Top-level node of an expandable cache tree. It holds one CacheBean, an icon resource id and a
 * selection flag, and it hands its child list to the adapter through getChildNode. Each node
 * starts collapsed.
 */
package com.lanrorex.manage.biz.home.activity.memory.bean.tree;

import com.lanrorex.manage.biz.home.goal.bean.CacheBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第一层节点封装
 */

public class FirstNode extends BaseExpandNode {
    public List<BaseNode> childNode;
    public boolean isSelect = false;

    public int imgResc;
    public CacheBean cacheBean;

    /**
     * This constructor leaves isSelect false; use the four-argument form to start selected.
     */
    public FirstNode(List<BaseNode> childNode, int imgResc, CacheBean title) {
        this.imgResc = imgResc;
        this.cacheBean = title;
        this.childNode = childNode;
        // Both constructors collapse the node, so children show only after the user expands it.
        setExpanded(false);
    }

    public FirstNode(List<BaseNode> childNode, int imgResc, CacheBean cacheBean, boolean isSelect) {
        this.imgResc = imgResc;
        this.cacheBean = cacheBean;
        this.isSelect = isSelect;
        this.childNode = childNode;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

}
