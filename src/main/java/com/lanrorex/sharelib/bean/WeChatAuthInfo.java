/*
 * Auth-info bean for WeChat logins, tagged user type 2 and the wechat share target. It fills the
 * profile from the platform's stored account data and the login params.
 */
package com.lanrorex.sharelib.bean;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import share.auth.ShareTargets;

import java.util.HashMap;

public class WeChatAuthInfo extends OAuthUserInfo {
    public WeChatAuthInfo(Platform platform, HashMap<String, Object> params) {
        super(platform, params);
        setUserType(2);
        setTPlatform(ShareTargets.wechat);
    }

    @Override
    public void  setupWithParams(Platform platform, HashMap<String, Object> params) {
        PlatformDb db = platform.getDb();
        setNickName(db.getUserName());
        setHeadImgUrl(db.getUserIcon());
        // A missing "sex" entry becomes the string "null" through String.valueOf, while a
        // non-String "unionid" throws ClassCastException.
        setSex(String.valueOf(params.get("sex")));
        setUserId((String) params.get("unionid"));
        setOpenId(db.getUserId());
    }
}
