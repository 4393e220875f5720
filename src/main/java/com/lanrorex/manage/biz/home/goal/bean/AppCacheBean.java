/*
 * Carries one result, either a long size or a speed string, and is_handle records whether a value
 * was supplied.
 */
package com.lanrorex.manage.biz.home.goal.bean;

public class AppCacheBean {
    public long size;
    public String internetSpeed;
    /**
     * Stays false only when the no-argument constructor is used.
     */
    public boolean is_handle=false;

    public AppCacheBean() {
    }

    public AppCacheBean(long size) {
        this.size = size;
        is_handle=true;
    }
    public AppCacheBean(String speed) {
        this.internetSpeed = speed;
        is_handle=true;
    }
}
