/*
 * Serializable holder for one app's cache data: app name, package name, icon, a folder size as
 * text and a cache size as a long. The four-argument constructor fills everything but cacheSize,
 * which stays 0 until setCacheSize is called. The empty constructor leaves every field null or 0
 * for the setters to fill.
 */
package com.lanrorex.manage.biz.home.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * description ：存放缓存信息
 */
public class CacheInfo implements Serializable {

    public String appName;
    public String packageName;
    public Drawable icon;
    /**
     * Kept as text and unrelated to cacheSize; nothing here converts between them, so setting one
     * never updates the other.
     */
    public String folderSize;

    /**
     * 缓存大小
     */
    public long cacheSize;

    /**
     * Used when fields are filled one at a time through the setters.
     */
    public CacheInfo() {

    }

    public CacheInfo(String appName, String packageName, Drawable icon, String folderSize) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.folderSize = folderSize;
    }


    public String getAppName() {
        return appName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getFolderSize() {
        return folderSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setFolderSize(String folderSize) {
        this.folderSize = folderSize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
