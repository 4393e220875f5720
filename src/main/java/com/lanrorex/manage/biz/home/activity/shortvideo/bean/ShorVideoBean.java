/*
 * Holds one entry of a multi-type list. One constructor fills a selectable file group (paths,
 * total size), the other a static entry (description, image resource). In both, type is returned
 * by getItemType to choose the layout.
 */
package com.lanrorex.manage.biz.home.activity.shortvideo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ShorVideoBean implements MultiItemEntity {

    /**
     * Only tag starts non-null; title and desc stay null when a constructor does not set them.
     */
    public String title, desc, tag = "";
    public int isSelector, type, img;
    public ArrayList<String> paths;
    public long size;

    public ShorVideoBean(String title, int isSelector, int type, ArrayList<String> paths, long size) {
        this.title = title;
        this.isSelector = isSelector;
        this.type = type;
        this.paths = paths;
        this.size = size;
    }

    public ShorVideoBean(String title, String desc, int img, int type) {
        this.title = title;
        this.desc = desc;
        this.img = img;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
