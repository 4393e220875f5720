/*
 * Serializable holder that pairs a gold count with a list of GoalTask entries through plain
 * getters and setters; lists stays null until it is set.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;
import java.util.List;

public class BonusResult implements Serializable {

    public int gold;
    public List<GoalTask> lists;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public List<GoalTask> getLists() {
        return lists;
    }

    public void setLists(List<GoalTask> lists) {
        this.lists = lists;
    }

}
