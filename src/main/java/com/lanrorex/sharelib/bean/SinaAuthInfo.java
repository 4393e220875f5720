/*
 * Auth-info bean for Sina Weibo logins: it tags user type 4 and the sinaWeibo share target, and
 * its setupWithParams reads nothing from the params.
 */
package com.lanrorex.sharelib.bean;

import cn.sharesdk.framework.Platform;

import share.auth.ShareTargets;

import java.util.HashMap;

public class SinaAuthInfo extends OAuthUserInfo {
    public SinaAuthInfo(Platform platform, HashMap<String, Object> params) {
        super(platform, params);
        setUserType(4);
        setTPlatform(ShareTargets.sinaWeibo);
    }

    @Override
    public void  setupWithParams(Platform platform, HashMap<String, Object> params) {
    }
}
