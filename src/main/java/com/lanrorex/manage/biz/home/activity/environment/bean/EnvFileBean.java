/*
 * Holds one scanned file: name, path, two timestamps, size and an optional thumbnail. It also
 * holds the isSelect flag that the manager screens toggle and read. As a tree node it has no
 * children and starts collapsed.
 */
package com.lanrorex.manage.biz.home.activity.environment.bean;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class EnvFileBean extends BaseExpandNode{
    public String title;
    public String path;
    public long time;
    public long size;
    /**
     * The photo screen sorts files into age groups by this value, not by time.
     */
    public long creatTime;
    /**
     * Set by row taps. The delete routines remove the file only while this is true.
     */
    public boolean isSelect;
    public Bitmap image;
    public String tag;
    /**
     * Every category the scanner filed this file under (its own tag, big_sf, lately_sf).
     */
    public List<String> tags = new ArrayList<>();

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public EnvFileBean(String title,String path, Bitmap bitmap, long creatTime, long time,long size) {
        this.image = bitmap;
        this.title = title;
        this.path = path;
        this.time = time;
        this.size = size;
        this.creatTime = creatTime;
        setExpanded(false);
    }
}
