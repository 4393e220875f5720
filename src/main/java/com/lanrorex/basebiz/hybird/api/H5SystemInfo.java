/*
 * Snapshot of app and device details, read from AppHelper and DeviceInfo when an instance is
 * constructed, and rendered as JSON by toString through Gson.
 */
package com.lanrorex.basebiz.hybird.api;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

import app.base.AppHelper;
import app.device.DeviceInfo;

import java.io.Serializable;

@Keep
public class H5SystemInfo implements Serializable {
    /**
     * Values are captured at construction, so an existing instance does not reflect later changes.
     */
    public String version = AppHelper.getVersionName();//版本号
    public String platform = "android";//平台，安卓，ios，小程序
    public String system = DeviceInfo.getOsVersion();//系统版本，eg: android7.1
    public String channel = AppHelper.getDeviceId();//渠道
    public String brand = DeviceInfo.getBrand(); //手机品牌
    public String model = DeviceInfo.getModel();//手机型号

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
