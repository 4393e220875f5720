package com.lanrorex.manage.biz.manager.bean;

/**
 * Today's health score as saved by HealthScoreManager (Gson, key "numberbean"); fresh is true for
 * a score seeded today.
 */
public class NumberBean {
    /**
     * Gson reads and writes both fields by these names, so renaming either loses saved scores.
     */
    public boolean fresh;
    public int number;

    public NumberBean(boolean fresh, int number) {
        this.fresh = fresh;
        this.number = number;
    }
}
