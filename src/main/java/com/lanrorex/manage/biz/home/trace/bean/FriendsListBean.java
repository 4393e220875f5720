/*
 * Wraps a list of friend entries, each with ids, an avatar URL, coordinates, a nickname, a display
 * time string and an address. Both levels are Serializable.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import app.stats.util.DateUtil;

import java.io.Serializable;
import java.util.List;

public class FriendsListBean implements Serializable {
    public List<ListBean> friends_list;

    public static class ListBean implements Serializable {
        public String uid;
        public long tid;
        public long trid;
        public String figure_url;
        public float lat;
        public float lng;
        public String nickname;
        public long sid;
        public String time;
        public String address;
        /**
         * This is an int flag. isDfault() maps 0 to false and any other value to true.
         */
        public int isDfault=0;

        public String getTime() {
            return time;
        }

        public boolean isDfault() {
            return isDfault != 0;
        }

        /**
         * Takes a long but stores DateUtil.formatDay's string, so getTime returns the formatted
         * day and not the raw number.
         */
        public void setTime(long time) {
            this.time = DateUtil.formatDay(time);
        }
    }
}
