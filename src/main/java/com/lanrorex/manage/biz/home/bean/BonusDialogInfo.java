/*
 * Serializable holder of a bonus string and an int type; the constructor sets only type, so bonus
 * stays null until setBonus or a direct field write.
 */
package com.lanrorex.manage.biz.home.bean;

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
