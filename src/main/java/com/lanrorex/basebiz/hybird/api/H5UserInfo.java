/*
 * Carrier for the user data returned to the web page: display fields plus the full AccountInfo,
 * rendered as Gson JSON by toString.
 */
package com.lanrorex.basebiz.hybird.api;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.lanrorex.basebiz.account.bean.AccountInfo;

import java.io.Serializable;

@Keep
public class H5UserInfo implements Serializable {

    public String nickname;
    public String mobile;
    public String uid;
    /**
     * May be null, since getUserInfo in H5JsApi copies the account info without checking it.
     */
    public AccountInfo userinfo;

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
