/*
 * Serializable record for one listed entry: name, optional icon, package name, path and size, with
 * selection and off flags.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import com.lanrorex.manage.biz.home.activity.acceler.bean.SeriDrawable;

import java.io.Serializable;

public class CBean implements Serializable {

    public String name;//名称
    public SeriDrawable icon;//图标,自定义的
    public String packNmae;//包名
    public String path;//路径
    public long size;
    /**
     * Starts true for every new instance, whichever constructor is used.
     */
    public boolean isSelector = true;
    /**
     * Set on the fake memory-junk entries HomeItemManager adds.
     */
    public boolean isOff;

    public CBean(String name, SeriDrawable icon, String packNmae, String path, long size) {
        this.name = name;
        this.icon = icon;
        this.packNmae = packNmae;
        this.path = path;
        this.size = size;
    }

    /**
     * Leaves icon null, so code that reads it must handle a missing icon.
     */
    public CBean(String name, String packNmae, String path, long size) {
        this.name = name;
        this.packNmae = packNmae;
        this.path = path;
        this.size = size;
    }

}
