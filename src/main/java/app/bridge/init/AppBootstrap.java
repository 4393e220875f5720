package app.bridge.init;

import app.base.AppHelper;
import app.device.DeviceInfo;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 初始化时读取应用与设备信息，toString 输出 JSON
 */
public class AppBootstrap {
    public AppBootstrap() {
        AppHelper.getVersionName();
        DeviceInfo.getOsVersion();
        AppHelper.getChannel();
        DeviceInfo.getBrand();
        DeviceInfo.getModel();
    }

    /**
     * The output holds only this object's instance fields as Gson serializes them.
     */
    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
