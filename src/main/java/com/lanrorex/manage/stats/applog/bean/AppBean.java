package com.lanrorex.manage.stats.applog.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app: label, package name and icon.
 */
public class AppBean {
    public String name;
    public String packageName;
    public Drawable icon;

    /**
     * packageName identifies the app; name is only the label shown.
     */
    public AppBean(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}
