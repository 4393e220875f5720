package app.device;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * 启动流程日志：MainApplication 里最先初始化，splash 页用它记录启动和广告的各个步骤
 */
public class AppLog {

    public static final String TAG = "AppLog";
    public static boolean enabled;

    /**
     * Only debug builds write the log; called before the other SDKs are set up.
     */
    public static void init() {
        // Until init runs, enabled stays false and log writes nothing.
        enabled = AppUtils.isAppDebug();
    }

    /**
     * All contents go to one debug line under the AppLog tag.
     */
    public static void log(Object... contents) {
        if (enabled) {
            LogUtils.dTag(TAG, contents);
        }
    }
}
