package app.bridge.init;

import app.biz.base.AppContext;
import app.util.DeviceInfo;
import app.common.util.core.JsonUtils;

/**
 * 初始化时读取应用与设备信息，toString 输出 JSON
 */
public class AppBootstrap {
    public AppBootstrap() {
        AppContext.getVersionName();
        DeviceInfo.getOsVersion();
        AppContext.getChannel();
        DeviceInfo.getBrand();
        DeviceInfo.getDeviceModel();
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
