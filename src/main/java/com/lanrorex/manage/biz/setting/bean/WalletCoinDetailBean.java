package com.lanrorex.manage.biz.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the gold detail request: one page of coin records; pagekey is the cursor of the next
 * page.
 */
public class WalletCoinDetailBean implements Serializable {
    public String pagekey;
    /**
     * Only the records of this page, not of earlier ones.
     */
    public List<WalletCoinDetailItemBean> lists;
}
