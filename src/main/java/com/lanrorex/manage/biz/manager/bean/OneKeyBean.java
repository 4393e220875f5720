package com.lanrorex.manage.biz.manager.bean;

/**
 * Which one-key bonuses (accelerate, clean, cooling) were already added to today's health score,
 * and the points each one adds (5, like the single-screen boost and cooling bonuses).
 */
public class OneKeyBean {
    public boolean isAcceler;
    public boolean isClean;
    public boolean isCooling;
    /**
     * The constructor does not set the point fields, so every instance starts at 5 for each bonus.
     */
    public int acceler = 5;
    public int clean = 5;
    public int cooling = 5;

    public OneKeyBean(boolean isAcceler, boolean isClean, boolean isCooling) {
        this.isAcceler = isAcceler;
        this.isClean = isClean;
        this.isCooling = isCooling;
    }
}
