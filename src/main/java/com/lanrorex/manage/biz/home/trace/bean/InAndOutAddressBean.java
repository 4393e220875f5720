/*
 * Serializable list of a friend's saved locations. Each entry keeps its coordinates and reminder
 * settings as strings, and its radius and status as ints.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import java.io.Serializable;
import java.util.List;

public class InAndOutAddressBean implements Serializable {
    public List<ListBean> location_info;

    public static class ListBean implements Serializable {
        public String uid;
        public String friend_uid;
        public String id;
        public String latitude;
        public String longitude;
        public String detail;
        public String leave_reminder;
        public String arrival_reminder;
        public String title;
        public int radius;
        public int status;

        /**
         * Starts false on every new entry, and nothing in this bean sets it.
         */
        public boolean isSelect;
    }
}
