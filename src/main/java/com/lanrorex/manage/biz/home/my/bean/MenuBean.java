/*
 * Serializable menu model: a list of CacheDataBean sections, each with a mine_name title and a
 * list of ActiveBean entries. Each entry's is_h5 int is one of the values named by H5 (1) and
 * ACTIVITY (2). Its active_url holds a payload that, in the sample, is a small JSON object rather
 * than a link. String constants at class level and in ActiveBean give fixed keys and ids for
 * picking out particular entries.
 */
package com.lanrorex.manage.biz.home.my.bean;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {

    /**
     * Null until set. The getter returns the same list object, not a copy, so changes made through
     * it show up here.
     */
    public List<CacheDataBean> cacheData;

    public List<CacheDataBean> getCacheData() {
        return cacheData;
    }

    public void setCacheData(List<CacheDataBean> cacheData) {
        this.cacheData = cacheData;
    }


    /**
     * Values carried by ActiveBean.is_h5. The sample entry in the comment below carries 2, which
     * is ACTIVITY.
     */
    public static final int H5 = 1;
    public static final int ACTIVITY = 2;

    public static class CacheDataBean implements Serializable {
        /**
         * active : [{"img":"","active_url":"{\"id\":1}","name":"即时价格","is_h5":2}]
         * mine_name : 推广赚钱
         */

        public String mine_name;
        public List<ActiveBean> active;

        public List<ActiveBean> getActive() {
            return active;
        }

        public String getMine_name() {
            return mine_name;
        }

        public void setActive(List<ActiveBean> active) {
            this.active = active;
        }

        public void setMine_name(String mine_name) {
            this.mine_name = mine_name;
        }

        public static class ActiveBean implements Serializable {

            /**
             * These ids are strings, like actentryid, so compare them with equals() rather than
             * ==.
             */
            public static final String MENU_PRICE_ID = "3";
            public static final String MENU_EXTRACT_ID = "4";
            /**
             * img :
             * active_url : {"id":1}
             * name : 即时价格
             * is_h5 : 2
             * actentryid : 123456
             */

            public String img;
            /**
             * In the sample this holds {"id":1}, not an address. Nothing here parses it, so
             * whoever reads it must decode it.
             */
            public String active_url;
            public String name;
            /**
             * An int, so a value never set stays 0, which matches neither H5 nor ACTIVITY.
             */
            public int is_h5;
            /**
             * 用于标识item
             */
            public String actentryid;

            public String getActentryid() {
                return actentryid;
            }

            public String getActive_url() {
                return active_url;
            }

            public String getImg() {
                return img;
            }

            public int getIs_h5() {
                return is_h5;
            }

            public String getName() {
                return name;
            }

            public void setActentryid(String actentryid) {
                this.actentryid = actentryid;
            }

            public void setActive_url(String active_url) {
                this.active_url = active_url;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIs_h5(int is_h5) {
                this.is_h5 = is_h5;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * These are compile-time String constants, so callers inline their values. Changing them means
     * recompiling every class that uses them.
     */
    public static final String MENU_MSG = "mine_tool_msg";
    public static final String MENU_SERVICE = "mine_tool_service";
}
