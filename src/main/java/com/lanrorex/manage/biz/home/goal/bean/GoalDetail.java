/*
 * Serializable payload made of a gold count, an OtherBean holding the cutdown and time integers,
 * and a list of GoalTask entries, all reached through getters and setters. Any of the object
 * fields stays null until it is set.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;
import java.util.List;

public class GoalDetail implements Serializable {

    public int gold;
    public OtherBean other;
    public List<GoalTask> lists;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public List<GoalTask> getLists() {
        return lists;
    }

    public void setLists(List<GoalTask> lists) {
        this.lists = lists;
    }

    /**
     * It is a static nested class, so it can be created and serialized on its own, without a
     * reference to an enclosing GoalDetail.
     */
    public static class OtherBean implements Serializable {

        public int cutdown;
        public int time;

        public int getCutdown() {
            return cutdown;
        }

        public void setCutdown(int cutdown) {
            this.cutdown = cutdown;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
