/*
 * Describes one goal task: its id, name and type code, its unit and limits, flags stored as 0/1
 * ints, and a local display config. The helper methods sort the task by its type code: type 1
 * starts automatically, types 2 and 4 pay a clock-in reward, and types 3, 5 and 6 must be started
 * by hand. Any other type, including the default 0, matches none of them. Equality and hashing use
 * only id, so two items with the same id match in sets and list lookups whatever their other
 * fields hold.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;
import java.util.Objects;

public class GoalItem implements Serializable {

    //喝水任务id
    public static final int GOAL_WATER = 2;
    //走路任务id
    public static final int GOAL_WALK = 1;
    //看书任务id
    public static final int GOAL_BOOK = 3;
    //睡眠任务id
    public static final int GOAL_SLEEP = 4;
    //深蹲任务id
    public static final int GOAL_SQUAT = 5;
    //护眼任务id
    public static final int GOAL_EYE = 6;

    public int id;
    public String name;
    public int type;
    public String unit;
    public int is_addr; //0不需要，1需要
    public int is_must; //0不是，1是必领
    public int is_require; //0不是，1是必领
    public int limit_day;
    public String pic;
    public int toplimit;
    public int is_choose; //是否选择 1是 0 否
    public int cutdown; //倒计时
    public String ver; //版本
    public GoalItemLocalConfig config;
    /**
     * This boolean is separate from is_choose, and neither isChoose nor setChoose reads or writes
     * it.
     */
    public boolean is_choose2;
    public GoalItem() {
    }

    /**
     * Turns the boolean into the 1/0 int form. Every other field keeps its default, so type is 0
     * and none of the type helpers return true.
     */
    public GoalItem(int id, String name, boolean is_choose) {
        this.id = id;
        this.name = name;
        this.is_choose = is_choose ? 1 : 0;
    }

    //是否时间倒计时默认是非倒计时任务
    public boolean isAutoStart() {
        return getType() == 1;
    }

    //进行打卡奖励的任务
    public boolean isClockInTask() {
        return getType() == 2 || getType() == 4;
    }

    //选择后是否需要手动开始任务，如睡眠，看书，护眼
    public boolean needStartManually() {
        return getType() == 6 || getType() == 3 || getType() == 5;
    }

    /**
     * Returns true when the item is chosen or mandatory, so a must item still counts as chosen
     * after setChoose(false). For example, is_choose 0 with is_must 1 gives true.
     */
    public boolean isChoose() {
        return is_choose == 1 || isMust();
    }

    public boolean isMust() {
        return is_must == 1;
    }

    public void setChoose(boolean choose) {
        is_choose = choose ? 1 : 0;
    }

    /**
     * Requires the exact class GoalItem, so an instance of a subclass never equals one; after that
     * check, only id is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (obj.getClass() != GoalItem.class))
            return false;
        GoalItem other = (GoalItem) obj;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public int getIs_addr() {
        return is_addr;
    }

    public int getIs_require() {
        return is_require;
    }

    public int getLimit_day() {
        return limit_day;
    }

    public String getPic() {
        return pic;
    }

    public int getToplimit() {
        return toplimit;
    }

    public int getCutdown() {
        return cutdown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Accepts any int, but isChoose treats only 1 as chosen. A value such as 2 reads as not chosen
     * unless is_must is 1.
     */
    public void setIs_choose(int is_choose) {
        this.is_choose = is_choose;
    }

    public void setIs_addr(int is_addr) {
        this.is_addr = is_addr;
    }

    public void setIs_must(int is_must) {
        this.is_must = is_must;
    }

    public void setIs_require(int is_require) {
        this.is_require = is_require;
    }

    public void setLimit_day(int limit_day) {
        this.limit_day = limit_day;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setToplimit(int toplimit) {
        this.toplimit = toplimit;
    }

    public void setCutdown(int cutdown) {
        this.cutdown = cutdown;
    }


    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVer() {
        return ver;
    }

    public GoalItemLocalConfig getConfig() {
        return config;
    }


    public void setConfig(GoalItemLocalConfig config) {
        this.config = config;
    }
}
