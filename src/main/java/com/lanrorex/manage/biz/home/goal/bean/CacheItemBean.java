/*
 * Wraps a CacheBean with an image resource id and a selection flag.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;

public class CacheItemBean implements Serializable {
    public int imgResc;
    public boolean isSelect=false;
    public CacheBean cacheBean;
    /**
     * This two-argument form leaves isSelect false, while the three-argument form sets it
     * explicitly.
     */
    public CacheItemBean(int imgResc, CacheBean cacheBean) {
        this.imgResc = imgResc;
        this.cacheBean = cacheBean;
    }
    public CacheItemBean(int imgResc, CacheBean cacheBean,boolean isSelect) {
        this.imgResc = imgResc;
        this.cacheBean = cacheBean;
        this.isSelect=isSelect;
    }
}
