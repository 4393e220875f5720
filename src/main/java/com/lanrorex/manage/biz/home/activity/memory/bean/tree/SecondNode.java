package com.lanrorex.manage.biz.home.activity.memory.bean.tree;

import com.lanrorex.manage.biz.home.goal.bean.CBean;

import f.f.a.b.a.e.b.a_2;
import f.f.a.b.a.e.b.b;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第二层节点封装
 */
public class SecondNode extends a_2 {

    public List<b> childNode;
    public CBean cBean;

    /**
     * The second-level node wraps a CBean; it starts collapsed and its child list may be null.
     */
    public SecondNode(List<b> childNode, CBean title) {
        this.childNode = childNode;
        this.cBean = title;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<b> getChildNode() {
        return childNode;
    }

    /**
     * Returns the CBean passed in as the title.
     */
    public CBean getTitle() {
        return cBean;
    }

}
