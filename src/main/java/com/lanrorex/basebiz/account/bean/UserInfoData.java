package com.lanrorex.basebiz.account.bean;

import java.io.Serializable;

/**
 * Payload of the login and bind replies: the user plus the session fields copied into it by
 * AccountManager.updateUserInfo.
 */
public class UserInfoData implements Serializable {
    /**
     * The session fields below sit beside userinfo, not inside it.
     */
    public AccountInfo userinfo;
    public int first_login;
    public String invite_code;
    public String login_token;
    public int register_bonus;
    public int is_lock;

    /**
     * Membership of a user: days left and the end date as the server formats it.
     */
    public static class MemberInfo implements Serializable {
        public int last_days;
        /**
         * Kept as the server's text; it is never parsed.
         */
        public String end_date;

        public String getEnd_date() {
            return end_date;
        }
    }

    public AccountInfo getUserInfo() {
        return userinfo;
    }

    public int getFirst_login() {
        return first_login;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getLogin_token() {
        return login_token;
    }

    public int getRegister_bonus() {
        return register_bonus;
    }

    public int getIs_lock() {
        return is_lock;
    }
}
