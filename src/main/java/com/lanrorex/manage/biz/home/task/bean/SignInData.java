/*
 * Holds the sign count as text plus the per-day items, and derives a whole-number percentage of 21
 * days.
 */
package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;
import java.util.List;

public class SignInData implements Serializable {

    // 签到天数
    public String sign_count;
    // 签到列表
    public List<SignInItemBean> lists;

    public List<SignInItemBean> getLists() {
        return lists;
    }

    /**
     * Bad text, or null, gives 0, because Integer.valueOf(null) also throws NumberFormatException.
     */
    public int getSignCount() {
        try {
            return Integer.valueOf(sign_count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

    }

    public String getSign_count() {
        return sign_count;
    }

    public void setLists(List<SignInItemBean> lists) {
        this.lists = lists;
    }

    public void setSign_count(String sign_count) {
        this.sign_count = sign_count;
    }

    /**
     * The result is truncated: 7 gives 33, 21 gives 100, and counts above 21 exceed 100, for
     * example 30 gives 142.
     */
    public int getProgress() {
        return (int) (getSignCount() / 21f * 100);
    }
}
