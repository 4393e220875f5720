/*
 * Second-level node of the cache tree. It wraps one CBean, exposes its own child list to the
 * adapter and starts collapsed; getTitle returns the wrapped CBean.
 */
package com.lanrorex.manage.biz.home.activity.memory.bean.tree;

import com.lanrorex.manage.biz.home.goal.bean.CBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第二层节点封装
 */
public class SecondNode extends BaseExpandNode {

    public List<BaseNode> childNode;
    public CBean cBean;

    /**
     * The title parameter is stored as cBean, which getTitle returns.
     */
    public SecondNode(List<BaseNode> childNode, CBean title) {
        this.childNode = childNode;
        this.cBean = title;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public CBean getTitle() {
        return cBean;
    }

}
