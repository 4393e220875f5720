/*
 * Starts the app process. onCreate first initialises Utils and logging. On old or emulated devices
 * it then shows a toast and exits. Otherwise it brings up crash reporting, AppHelper, analytics
 * and the domains, and runs startup and ad-state work only in the main process.
 */
package app.databinding;

import android.app.Application;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrorex.manage.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.ads.AdStateManager;
import app.api.DomainConfig;
import app.base.AppHelper;
import app.base2.AppStartup;
import app.device.AppLog;

public class MainApplication extends Application {
    public final void initUmeng() {
        UMConfigure.init(this, StringUtils.getString(R.string.umeng_appkey), AppHelper.getDeviceId(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because the later StringUtils calls, including those inside DomainConfig,
        // depend on it.
        Utils.init(this);
        AppLog.init();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || DeviceUtils.isEmulator()) {
            Toast.makeText(getApplicationContext(), "系统版本过低，软件仅支持Android5.0以上机型！！！", Toast.LENGTH_SHORT).show();
            System.exit(0);
        } else {
            Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
            AppHelper.init(this, false);
            initUmeng();
            DomainConfig.initDomains();
            // Other processes still get domains and analytics but skip the startup and ad-state
            // work.
            if (ProcessUtils.isMainProcess()) {
                AppStartup.init(this);
                AdStateManager.start();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
    }

}
