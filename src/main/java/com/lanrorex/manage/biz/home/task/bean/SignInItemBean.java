/*
 * Serializable record for one sign-in day: id, ver, day number, gold and a draw_status code.
 */
package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;

public class SignInItemBean implements Serializable {
    /**
     * These are the values of draw_status. A value never set stays 0, which equals
     * STATUS_NOT_AVAILABLE.
     */
    public static final int STATUS_NOT_AVAILABLE = 0;
    public static final int STATUS_SIGNED = 1;
    public static final int STATUS_GOT = 2;
    /**
     * Here id is a long, while TaskItemNewMemberBean uses an int.
     */
    public long id;
    public String ver;
    public int day;
    public int gold;
    public int draw_status;

    public int getDay() {
        return day;
    }

    public int getDraw_status() {
        return draw_status;
    }

    public int getGold() {
        return gold;
    }

    public long getId() {
        return id;
    }

    public String getVer() {
        return ver;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
