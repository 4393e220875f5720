/*
 * Holds a third-party user profile whose fields are filled by setupWithParams, which the
 * constructor calls with the SDK platform and its raw parameter map. The base version of that
 * method leaves every field at its default.
 */
package com.lanrorex.sharelib.bean;

import cn.sharesdk.framework.Platform;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The user profile a third-party sign-in returns. Each platform's subclass reads its own fields
 * in setupWithParams and sets its user type and platform.
 */
public class OAuthUserInfo implements Serializable {
    public String userId;
    public String openId;
    public int userType;
    public String sex;
    public String headImgUrl;
    public String nickName;
    /**
     * Being transient, the platform is left out of Java serialization, so a deserialized copy has
     * it null.
     */
    public transient TPlatform tPlatform;

    public OAuthUserInfo(Platform platform, HashMap<String, Object> params) {
        // Because this runs inside the base constructor, a subclass override runs before that
        // subclass's own field initializers and constructor body.
        setupWithParams(platform, params);
    }

    /**
     * The body is empty here. Each subclass overrides this to read its platform's keys from
     * params.
     */
    public void setupWithParams(Platform platform, HashMap<String, Object> params) {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public TPlatform getTPlatform() {
        return tPlatform;
    }

    public void setTPlatform(TPlatform tPlatform) {
        this.tPlatform = tPlatform;
    }
}
