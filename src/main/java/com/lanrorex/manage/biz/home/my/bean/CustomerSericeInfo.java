/*
 * Serializable value holder for three strings and one nested QqGroupBean. Every field is public
 * and also has a plain getter and setter, so code may use either path. Nothing is checked or
 * converted on the way in or out.
 */
package com.lanrorex.manage.biz.home.my.bean;

import java.io.Serializable;

public class CustomerSericeInfo implements Serializable {

    /**
     * Both switch values are kept as raw strings. No code here turns them into booleans, so
     * callers must compare the text themselves.
     */
    public String wechat_switch;
    public String wechat_public_address;
    public String qq_switch;
    /**
     * Stays null until set, and the getter hands back that same reference. Check for null before
     * reading its keys.
     */
    public QqGroupBean qq_group;

    public QqGroupBean getQq_group() {
        return qq_group;
    }

    public String getQq_switch() {
        return qq_switch;
    }

    public String getWechat_public_address() {
        return wechat_public_address;
    }

    public String getWechat_switch() {
        return wechat_switch;
    }

    public void setQq_group(QqGroupBean qq_group) {
        this.qq_group = qq_group;
    }

    public void setQq_switch(String qq_switch) {
        this.qq_switch = qq_switch;
    }

    public void setWechat_public_address(String wechat_public_address) {
        this.wechat_public_address = wechat_public_address;
    }

    public void setWechat_switch(String wechat_switch) {
        this.wechat_switch = wechat_switch;
    }

    /**
     * Must be Serializable because the outer object holds it, and serializing a CustomerSericeInfo
     * also serializes this field. It is static, so it keeps no link to an outer instance.
     */
    public static class QqGroupBean implements Serializable {

        public String android_key;
        public String ios_key;
        public String uin;

        public String getAndroid_key() {
            return android_key;
        }

        public String getIos_key() {
            return ios_key;
        }

        public String getUin() {
            return uin;
        }

        public void setAndroid_key(String android_key) {
            this.android_key = android_key;
        }

        public void setIos_key(String ios_key) {
            this.ios_key = ios_key;
        }

        public void setUin(String uin) {
            this.uin = uin;
        }
    }
}
