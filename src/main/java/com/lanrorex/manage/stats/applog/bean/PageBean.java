/*
 * Pairs a page name with its display name; both are set by the only constructor, stay changeable
 * through setters, and are never null-checked.
 */
package com.lanrorex.manage.stats.applog.bean;

public class PageBean {

    public String name;
    public String showname;

    public PageBean(String name,String showname){
        this.name = name;
        this.showname = showname;
    }

    public String getName() {
        return this.name;
    }

    public String getShowname() {
        return this.showname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

}
