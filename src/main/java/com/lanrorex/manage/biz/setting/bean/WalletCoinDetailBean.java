package com.lanrorex.manage.biz.setting.bean;

import java.io.Serializable;

/**
 * Reply of the gold detail request; no field of it is read yet (its rows are
 * WalletCoinDetailItemBean).
 */
public class WalletCoinDetailBean implements Serializable {
}
