/*
 * Data holder for one online-time log entry: three string fields, each read and written directly
 * by its getter and setter, with onlinetime kept as a string that callers parse or format
 * themselves.
 */
package com.lanrorex.manage.stats.applog.bean;

public class OnlineLogBean {
    public String onlinetime;//时间
    public String pageid;
    public String pageurl;//url

    public String getOnlinetime() {
        return this.onlinetime;
    }

    public String getPageid() {
        return this.pageid;
    }

    public String getPageurl() {
        return this.pageurl;
    }

    public void setOnlinetime(String onlinetime) {
        this.onlinetime = onlinetime;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }
}
