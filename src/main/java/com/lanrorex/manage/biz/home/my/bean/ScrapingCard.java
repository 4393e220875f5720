/*
 * Serializable model pairing a string type with an InfoBean. In the sample, InfoBean carries a
 * name, several counts, a position, icon and banner text, and a state code. All fields are public
 * and most have matching accessors. No method derives or checks anything, so values leave exactly
 * as they were stored.
 */
package com.lanrorex.manage.biz.home.my.bean;

import java.io.Serializable;

public class ScrapingCard implements Serializable {



    /**
     * type : 1
     * info : {"free_num":0,"id_no":"","name":"幸运刮刮卡","value":4,"num":9,"icon":"","position":3,"view_ads_num":4,"lottery_tickets_banner":"","state":3}
     */

    public String type;
    /**
     * Null until set, and getInfo returns the reference itself.
     */
    public InfoBean info;


    public InfoBean getInfo() {
        return info;
    }

    /**
     * Kept as a String even though the sample shows 1, so compare it as text, not as a number.
     */
    public String getType() {
        return type;
    }


    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be Serializable because a serialized ScrapingCard carries it through the info field.
     */
    public static class InfoBean implements Serializable {
        /**
         * free_num : 0
         * id_no :
         * name : 幸运刮刮卡
         * value : 4
         * num : 9
         * icon :
         * position : 3
         * view_ads_num : 4
         * lottery_tickets_banner :
         * state : 3
         */

        public int free_num;
        public String id_no;
        public String name;
        /**
         * Has no getter or setter, unlike its neighbours, so accessor-based code cannot reach it;
         * it can only be read through the public field.
         */
        public int value;
        public int num;
        public String icon;
        public int position;
        public int view_ads_num;
        public String lottery_tickets_banner;
        /**
         * A plain int code with no constants defined for it here. Like the other ints, a value
         * never set reads 0, which cannot be told apart from a real 0.
         */
        public int state;

        public int getFree_num() {
            return free_num;
        }

        public void setFree_num(int free_num) {
            this.free_num = free_num;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getView_ads_num() {
            return view_ads_num;
        }

        public void setView_ads_num(int view_ads_num) {
            this.view_ads_num = view_ads_num;
        }

        public String getLottery_tickets_banner() {
            return lottery_tickets_banner;
        }

        public void setLottery_tickets_banner(String lottery_tickets_banner) {
            this.lottery_tickets_banner = lottery_tickets_banner;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }


    }
}
