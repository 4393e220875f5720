/*
 * Plain data holder for one activity log record: string fields plus an int count, each with a
 * getter and setter that read or write the field directly, with no checks or conversion. batchts
 * is kept as a string timestamp, so any parsing or formatting happens in the code that fills or
 * reads the bean. Nothing here validates that fields are set, so a bean may be passed on partly
 * filled.
 */
package com.lanrorex.manage.stats.applog.bean;

public class AppActBean {
    public String actentryid;
    public String actid;
    public String batchts;//时间戳
    /**
     * count is the only numeric field and defaults to 0 when never set, while every string field
     * defaults to null.
     */
    public int count;
    public String entrytype;
    public String materialid;//id
    public String subactid;
    public String type;
    public String userinfo;
    public String visitplatform;

    public String getActentryid() {
        return this.actentryid;
    }

    public String getActid() {
        return this.actid;
    }

    public String getBatchts() {
        return this.batchts;
    }

    public int getCount() {
        return this.count;
    }

    public String getEntrytype() {
        return this.entrytype;
    }

    public String getMaterialid() {
        return this.materialid;
    }

    public String getSubactid() {
        return this.subactid;
    }

    public String getType() {
        return this.type;
    }

    public String getUserinfo() {
        return this.userinfo;
    }

    public String getVisitplatform() {
        return this.visitplatform;
    }

    public void setActentryid(String actentryid) {
        this.actentryid = actentryid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public void setBatchts(String batchts) {
        this.batchts = batchts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntrytype(String entrytype) {
        this.entrytype = entrytype;
    }

    public void setMaterialid(String materialid) {
        this.materialid = materialid;
    }

    public void setSubactid(String subactid) {
        this.subactid = subactid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    public void setVisitplatform(String visitplatform) {
        this.visitplatform = visitplatform;
    }
}
