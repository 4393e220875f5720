/*
 * Serializable group of cache paths collected under one name with a total size.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CacheBean implements Serializable {
    public ArrayList<CBean>paths;
    public String name;
    public long size;
    /**
     * The constructor does not set this, so it stays null until it is assigned directly.
     */
    public int[] colorss;
    public CacheBean(String name, long size, ArrayList<CBean> paths) {
        this.name = name;
        this.size = size;
        this.paths = paths;
    }
}
