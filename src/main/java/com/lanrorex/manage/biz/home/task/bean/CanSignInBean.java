/*
 * canSignIn is true only when can_sign is exactly 1. Any other value, including 2 or a default 0,
 * reads as false.
 */
package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;

public class CanSignInBean implements Serializable {
    public int can_sign;
    public int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public boolean canSignIn() {
        return can_sign == 1;
    }
}
