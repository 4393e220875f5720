/*
 * Holds gold as a string. Unlike the other beans here, it is not Serializable.
 */
package com.lanrorex.manage.biz.home.task.bean;

public class TaskBonusResult {
    public String gold;

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
