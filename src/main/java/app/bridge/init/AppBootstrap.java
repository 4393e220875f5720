/*
 * Snapshots app and device details into public fields once, when constructed; later changes are
 * not seen unless a new instance is built.
 */
package app.bridge.init;

import app.base.AppHelper;
import app.device.DeviceInfo;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 初始化时读取应用与设备信息，toString 输出 JSON
 */
public class AppBootstrap {
    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the output format.
     */
    public String version;
    public String system;
    public String channel;
    public String brand;
    public String model;

    public AppBootstrap() {
        version = AppHelper.getVersionName();
        system = DeviceInfo.getOsVersion();
        channel = AppHelper.getChannel();
        brand = DeviceInfo.getBrand();
        model = DeviceInfo.getModel();
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
