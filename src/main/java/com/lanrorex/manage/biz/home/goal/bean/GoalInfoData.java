/*
 * Mutable progress counters with a unit label. The fields are volatile, so a write made on one
 * thread is visible to reads on another thread. Each field changes through its own setter.
 */
package com.lanrorex.manage.biz.home.goal.bean;

public class GoalInfoData {

    public volatile int total;
    public volatile int current;
    public volatile int last;
    public volatile int start;
    public volatile String unit;

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getLast() {
        return last;
    }


    public int getStart() {
        return start;
    }

    public String getUnit() {
        return unit;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLast(int last) {
        this.last = last;
    }


    public void setStart(int start) {
        this.start = start;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns current as a percent of total, truncated toward zero, and returns 0 when total is 0
     * so there is no division by zero. For example, current 1 and total 4 gives 0.25 × 100 = 25.
     * The result is not clamped, so a current above total gives more than 100.
     */
    public int getProgress(){
        if (total == 0) return 0;
       return (int)((current * 1.0f /total)*100);
    }
}
