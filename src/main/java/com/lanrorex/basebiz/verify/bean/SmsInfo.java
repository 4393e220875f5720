/*
 * Serializable holder for the SMS cooldown, exposing need_seconds as a public field and through
 * its getter and setter.
 */
package com.lanrorex.basebiz.verify.bean;

import java.io.Serializable;

public class SmsInfo implements Serializable {

    // 下次发短信需要等待的时间
    public int need_seconds;

    public int getNeed_seconds() {
        return need_seconds;
    }

    public void setNeed_seconds(int need_seconds) {
        this.need_seconds = need_seconds;
    }

}
