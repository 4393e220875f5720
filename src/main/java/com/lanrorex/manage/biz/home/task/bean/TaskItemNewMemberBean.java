/*
 * Serializable new-member task row holding an id, name, gold, two invite counts and a ver string.
 * It has two separate codes: status marks the task undone or done, and draw_status marks whether
 * its reward can't be drawn, can be drawn, or has been drawn. The constants below name both sets
 * of values.
 */
package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;

public class TaskItemNewMemberBean implements Serializable {
    /**
     * These are the values of status. An unset int is 0, so a row defaults to STATUS_UNDONE.
     */
    public static final int STATUS_UNDONE = 0;
    public static final int STATUS_DONE = 1;

    /**
     * These are the values of draw_status. The default of 0 equals DRAW_STATUS_CANNOT.
     */
    public static final int DRAW_STATUS_CANNOT = 0;
    public static final int DRAW_STATUS_CAN = 1;
    public static final int DRAW_STATUS_DONE = 2;
    /**
     * id : 1
     * name :
     * gold : 0
     * can_invite : 0
     * now_invite : 0
     * status : 0
     * draw_status : 0
     */

    public int id;
    public String name;
    public int gold;
    /**
     * These two ints are independent. No method here compares them or sets status from them.
     */
    public int can_invite;
    public int now_invite;
    public int status;
    public int draw_status;
    public String ver;

    public int getCan_invite() {
        return can_invite;
    }

    public int getDraw_status() {
        return draw_status;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNow_invite() {
        return now_invite;
    }

    public int getStatus() {
        return status;
    }

    public String getVer() {
        return ver;
    }

    public void setCan_invite(int can_invite) {
        this.can_invite = can_invite;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow_invite(int now_invite) {
        this.now_invite = now_invite;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
