package com.lanrorex.manage.biz.setting.bean;

import java.io.Serializable;

/**
 * The user's wallet: balance is the gold held.
 */
public class WalletBean implements Serializable {
    /**
     * Held as a whole number of gold, with no fractions.
     */
    public int balance;

    public int getBalance() {
        return balance;
    }
}
