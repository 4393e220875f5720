/*
 * Both amounts are kept as strings. Nothing here parses them, so convert money and towmoney before
 * doing any arithmetic.
 */
package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;

public class SignInResult implements Serializable {
    public String money;
    public String towmoney;

    public String getMoney() {
        return money;
    }

    public String getTowmoney() {
        return towmoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTowmoney(String towmoney) {
        this.towmoney = towmoney;
    }
}
