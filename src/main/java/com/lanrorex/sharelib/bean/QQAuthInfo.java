/*
 * Auth-info bean for QQ logins: it tags user type 3 and the qq share target, and its
 * setupWithParams reads nothing from the params.
 */
package com.lanrorex.sharelib.bean;

import cn.sharesdk.framework.Platform;

import share.auth.ShareTargets;

import java.util.HashMap;

public class QQAuthInfo extends OAuthUserInfo {
    public QQAuthInfo(Platform platform, HashMap<String, Object> params) {
        super(platform, params);
        setUserType(3);
        setTPlatform(ShareTargets.qq);
    }

    @Override
    public void  setupWithParams(Platform platform, HashMap<String, Object> params) {
    }
}
