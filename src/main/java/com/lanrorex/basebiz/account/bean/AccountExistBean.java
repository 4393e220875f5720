package com.lanrorex.basebiz.account.bean;

import java.io.Serializable;

/**
 * Reply of the account-exists check.
 */
public class AccountExistBean implements Serializable {
    public boolean is_exists;

    /**
     * The getter name follows the JSON field is_exists.
     */
    public boolean isIs_exists() {
        return is_exists;
    }
}
