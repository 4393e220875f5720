/*
 * Holds an order to pay as Gson fills it: the WeChat Pay request fields, or for Alipay a single
 * order string in aliPayInfo. Each field is also exposed through a getter.
 */
package com.lanrorex.manage.biz.home.activity.vip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order to pay: the WeChat Pay request fields, or the Alipay order string.
 */
public class PayBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    /**
     * "package" is a Java keyword, so the JSON key of that name is mapped onto package_.
     */
    @SerializedName("package")
    public String package_;
    public String aliPayInfo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackage_() {
        return package_;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }
}
