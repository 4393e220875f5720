/*
 * Serializable holder for four counters with a getter and setter each and no constructor, so a new
 * instance starts with every field at 0.
 */
package com.lanrorex.manage.biz.home.bean;

import java.io.Serializable;

public class MeInfo implements Serializable {
    public int continued_days;
    public int continued_times;
    public int speed_times;
    /**
     * Only total is a long, so it can go beyond the int range of the other three counters.
     */
    public long total;

    public int getContinued_days() {
        return continued_days;
    }

    public int getContinued_times() {
        return continued_times;
    }

    public int getSpeed_times() {
        return speed_times;
    }

    public long getTotal() {
        return total;
    }

    public void setContinued_days(int continued_days) {
        this.continued_days = continued_days;
    }

    public void setContinued_times(int continued_times) {
        this.continued_times = continued_times;
    }

    public void setSpeed_times(int speed_times) {
        this.speed_times = speed_times;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
