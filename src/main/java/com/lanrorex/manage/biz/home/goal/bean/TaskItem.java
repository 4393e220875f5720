/*
 * Serializable task card with a type code, a title, a bonus amount, a status code and the
 * remaining time. All five are set through one constructor and can be read or changed afterwards
 * through plain getters and setters.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;

public class TaskItem implements Serializable {

    public int type;
    public String title;
    public int bonus;
    public int status;
    /**
     * This is a long, unlike the other numeric fields, and this class does not fix its unit.
     */
    public long timeLeft;



    /**
     * There is no no-argument constructor, so code creating a TaskItem must supply all five
     * values.
     */
    public TaskItem(int type, String title, int bonus, int status, long timeLeft) {
        this.type = type;
        this.title = title;
        this.bonus = bonus;
        this.status = status;
        this.timeLeft = timeLeft;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getBonus() {
        return bonus;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }
}
