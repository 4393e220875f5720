/*
 * Holds one user's account data as public fields with getters and setters. findPlatformInfo looks
 * up a bound third-party account by platform type, and isVip reads membership from is_member.
 * Primitive fields default to 0 when unset, while object fields stay null.
 */
package com.lanrorex.basebiz.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the account server sends it (the "userinfo" object of UserInfoData),
 * stored as JSON by AccountManager. sid, tid and trid are the AMap track service, terminal and
 * track ids of this user.
 */
public class AccountInfo implements Serializable {
    public String uid;
    public String nickname;
    public String avatar;
    public String mobile;
    public String login_token;
    /**
     * Boxed Long, so it can be null when no value was set, unlike the primitive fields here.
     */
    public Long create_time;
    public int first_login;
    public String invite_code;
    public int register_bonus;
    public int is_lock;
    /**
     * isVip treats only 1 as a member; 0, the default, and any other value count as not a member.
     */
    public int is_member;
    public UserInfoData.MemberInfo member_info;
    public long sid;
    public long tid;
    public long trid;
    /**
     * May be null or contain null entries; findPlatformInfo handles both.
     */
    public List<PlatformInfoBean> platform_info;

    /**
     * A third-party account bound to this user.
     */
    public static class PlatformInfoBean implements Serializable {
        public int platform_type;
        public String openid;
        public String nickname;
    }

    /**
     * Walks the list in order and returns the first entry whose type matches, so with duplicate
     * types the earlier one wins. For entries of types [1, 2], asking for 2 returns the second and
     * asking for 3 returns null. A null or empty list also gives null.
     */
    public PlatformInfoBean findPlatformInfo(int platformType) {
        if (platform_info != null) {
            for (PlatformInfoBean info : platform_info) {
                if (info != null && info.platform_type == platformType) {
                    return info;
                }
            }
        }
        return null;
    }

    public boolean isVip() {
        return is_member == 1;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setFirst_login(int first_login) {
        this.first_login = first_login;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setRegister_bonus(int register_bonus) {
        this.register_bonus = register_bonus;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getIs_member() {
        return is_member;
    }

    public UserInfoData.MemberInfo getMember_info() {
        return member_info;
    }
}
