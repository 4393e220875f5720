/*
 * Summary entry for one file category: an image resource id, title, total size, tag and the
 * category's files. As a tree node it has no children.
 */
package com.lanrorex.manage.biz.home.activity.environment.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class EnvManagerBean extends BaseNode {
    /**
     * Holds a resource id, not a bitmap.
     */
    public int image;
    public String title;
    public long size;
    public String tag;
    public List<EnvFileBean> files;

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public EnvManagerBean(String title, int image, long size, String tag, List<EnvFileBean> files) {
        this.image = image;
        this.title = title;
        this.size = size;
        this.tag = tag;
        this.files = files;
    }
}
