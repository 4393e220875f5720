/*
 * Same fields and methods as BonusDialogInfo in com.lanrorex.manage.biz.home.bean, but a distinct
 * type, so an instance of one cannot be assigned to the other.
 */
package com.lanrorex.manage.biz.home.bribe.bean;

import java.io.Serializable;

public class BonusDialogInfo implements Serializable {
    public String bonus;
    public int type;

    public BonusDialogInfo(int type) {
        this.type = type;
    }

    public String getBonus() {
        return bonus;
    }

    public int getType() {
        return type;
    }
    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setType(int type) {
        this.type = type;
    }
}
