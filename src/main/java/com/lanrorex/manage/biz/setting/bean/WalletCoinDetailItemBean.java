/*
 * Holds one wallet coin log entry and derives display values from it: a sign character from the
 * entry type and a single note chosen from two memo fields.
 */
package com.lanrorex.manage.biz.setting.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class WalletCoinDetailItemBean implements Serializable {

    /**
     * Only the value 1 counts as income; getLogTypeStr maps every other value, including 0, to a
     * minus sign.
     */
    public int logtype;//1 收入
    public String chgbonus;
    public String memo1;
    public String memo2;
    public String tradetime;

    public String getChgbonus() {
        return chgbonus;
    }

    /**
     * For example logtype 1 yields "+", while 2 or -1 yield "-".
     */
    public String getLogTypeStr() {
        return logtype == 1 ? "+" : "-";
    }

    public int getLogtype() {
        return logtype;
    }

    public String getMemo1() {
        return memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    /**
     * memo1 is preferred when ObjectUtils.isNotEmpty accepts it; otherwise memo2 is returned as
     * is, even if it is null.
     */
    public String getShowInfo() {
        if (ObjectUtils.isNotEmpty(memo1)) {
            return memo1;
        }
        return memo2;
    }

    public String getTradetime() {
        return tradetime;
    }

    public void setChgbonus(String chgbonus) {
        this.chgbonus = chgbonus;
    }

    public void setLogtype(int logtype) {
        this.logtype = logtype;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public void setTradetime(String tradetime) {
        this.tradetime = tradetime;
    }
}
