package com.lanrorex.manage.biz.home.activity.vip.bean;

import com.lanrorex.basebiz.account.bean.UserInfoData;

import java.io.Serializable;

/**
 * Membership state of the signed-in user: is_member 1 for a member, with its days left and end
 * date in member_info.
 */
public class VipInfoBean implements Serializable {
    /**
     * Any value other than 1 means the user is not a member.
     */
    public int is_member;
    /**
     * Holds the days left and the end date.
     */
    public UserInfoData.MemberInfo member_info;

    public int getIs_member() {
        return is_member;
    }

    public UserInfoData.MemberInfo getMember_info() {
        return member_info;
    }
}
