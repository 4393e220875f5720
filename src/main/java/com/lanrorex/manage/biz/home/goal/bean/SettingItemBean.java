/*
 * One settings row with a name, a description, an icon resource and an on/off state.
 */
package com.lanrorex.manage.biz.home.goal.bean;

public class SettingItemBean {
    public String name;
    public String desc;
    public int imgResc;
    public boolean isOpen;
    public int type;
    /**
     * This four-argument form leaves type at 0, while the five-argument form sets it.
     */
    public SettingItemBean(String name, int imgResc, String desc,boolean isOpen) {
        this.name = name;
        this.imgResc = imgResc;
        this.desc = desc;
        this.isOpen=isOpen;

    }
    public SettingItemBean(String name, int imgResc, String desc,boolean isOpen,int type) {
        this.name = name;
        this.imgResc = imgResc;
        this.desc = desc;
        this.isOpen=isOpen;
        this.type=type;

    }
}
