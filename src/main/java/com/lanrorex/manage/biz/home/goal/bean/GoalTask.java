/*
 * Serializable goal task record with public fields, plain getters and setters, and int constants
 * for the task's join/claim state, its clock-in state and its kind. It also derives whether the
 * user has acted on the task and the title shown for it.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class GoalTask implements Serializable {

    /**
     * Values for draw_status; a new task starts at DRAW_STATUS_NOT_JOIN.
     */
    public static final int DRAW_STATUS_NOT_JOIN = 0;

    public static final int DRAW_STATUS_NOT_GET = 1;

    public static final int DRAW_STATUS_GOT = 2;

    /**
     * Values for status; a new task starts at STATUS_NOT_START.
     */
    public static final int STATUS_NOT_START = 0;

    public static final int STATUS_STARTED = 1;

    public static final int STATUS_ENDED = 2;

    public static final int TYPE_BONUS = 1;

    public static final int TYPE_ATTEND = 2;

    public static final int TYPE_INVITE = 3;

    public static final int TYPE_BIND_WX = 4;

    /**
     * 当前用户是否参与
     */
    public int user_join;

    public int id;

    public String name;

    /**
     * 0未参加,1未领取,2已领取
     */
    public int draw_status = DRAW_STATUS_NOT_JOIN;

    public int cutdown;

    /**
     * 0 打卡任务未开始 1进行中,2打卡任务已结束
     */
    public int status = STATUS_NOT_START;

    /**
     * 金币
     */
    public int gold;

    /**
     * 打卡结束时间
     */
    public String end_time;

    public int max;

    public String ver;

    public String start_time;

    public int getUser_join() {
        return user_join;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDraw_status() {
        return draw_status;
    }

    public int getCutdown() {
        return cutdown;
    }

    public int getStatus() {
        return status;
    }

    public int getGold() {
        return gold;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getMax() {
        return max;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getVer() {
        return ver;
    }

    /**
     * True for any draw_status other than 0, so both 1 and 2, and any other value, count as
     * finished.
     */
    public boolean isFinishedByMe() {
        return draw_status != DRAW_STATUS_NOT_JOIN;
    }

    public void setUser_join(int user_join) {
        this.user_join = user_join;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public void setCutdown(int cutdown) {
        this.cutdown = cutdown;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * For a clock-in goal, name "Run" with start "07:00" and end "08:00" gives "Run 07:00~08:00".
     * A null goal or any other goal gives just the name. A null start or end time prints as
     * "null".
     */
    public String getShowTitle(GoalItem goal) {
        if (ObjectUtils.isNotEmpty(goal) && goal.isClockInTask()) {
            return String.format("%s %s~%s", name, start_time, end_time);
        }
        return name;
    }
}
