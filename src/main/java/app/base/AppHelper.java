/*
 * Holds static, process-wide app state and helpers. init wires up the utility library, logging,
 * channel reading, Glide's disk cache, LiveEventBus and device-id loading. The getters then read
 * app metadata through the utility library. init must run before the other methods, because getApp
 * and the lookups built on it need Utils to hold the Application. The first-open flag is loaded
 * from shared preferences once and written back on every change; debug and extraTag live only in
 * memory.
 */
package app.base;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.MessageQueue;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.bizlib.R;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

import app.prefs.SpCache;
import app.device.AppChannel;
import app.identifier.DeviceIdManager;

public class AppHelper {
    public static String firstOpenKey = "first_open";
    public static String extraTag = "";
    public static boolean debug = false;
    public static boolean firstOpen;
    public static MessageQueue mainQueue;

    public static Application getApp() {
        return Utils.getApp();
    }

    /**
     * Joins the dotted version name into one digit string, padding each part below 10 with a
     * leading zero. For example, "1.2.10" gives "01" + "02" + "10" = "010210". A non-numeric part
     * makes parseInt throw NumberFormatException, and an empty version name yields "".
     */
    public static String getVersionCode() {
        if (ObjectUtils.isNotEmpty(AppHelper.getVersionName())) {
            String[] versionName = AppHelper.getVersionName().split("\\.");
            StringBuilder val = new StringBuilder();
            if (!ObjectUtils.isEmpty(versionName)) {
                for (int i = 0; i < versionName.length; i++) {
                    int vi = Integer.parseInt(versionName[i]);
                    if (vi < 10) {
                        val.append(0);
                    }
                    val.append(vi);
                }
            }
            return val.toString();
        }
        return "";
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getDeviceId() {
        return AppChannel.getChannel();
    }

    /**
     * Reads the channel that Walle stored in the APK. When there is none, or it is empty, falls
     * back to the default_channel string resource.
     */
    public static String getChannel() {
        ChannelInfo info = WalleChannelReader.getChannelInfo(getApp());
        String channel = "";
        if (null != info) {
            channel = info.getChannel();
        }
        return StringUtils.isEmpty(channel) ? StringUtils.getString(R.string.default_channel) : channel;
    }

    public static String getPlaceholderValue() {
        throw new RuntimeException("需要增加具体实现");
    }

    public static String getExtraTag() {
        return extraTag;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public synchronized static MessageQueue getMainQueue() {
        if (mainQueue == null) {
            mainQueue = ThreadUtils.getMainHandler().getLooper().getQueue();
        }
        return mainQueue;
    }

    public static String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    public static void init(Application application, boolean isDebug) {
        Utils.init(application);
        setDebug(false);
        // Defaults to true when the key was never stored, so a fresh install reads as a first open
        // until setFirstOpen(false) is saved.
        firstOpen = SpCache.appInfoSp.getBoolean(AppHelper.firstOpenKey, true);
        // Log output follows the isDebug argument, whereas isDebug() returns the flag set through
        // setDebug.
        LogUtils.getConfig().setLogSwitch(isDebug);
        LogUtils.getConfig().setGlobalTag("lanrorex");

        AppChannel.init(application);

        GlideBuilder glideBuilder = new GlideBuilder();
        // Images cross-fade over 300 ms, and the disk cache holds up to 250 * 1024 * 1024 =
        // 262,144,000 bytes, preferring external cache storage.
        glideBuilder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .setDiskCache(new DiskLruCacheFactory(PathUtils.getCachePathExternalFirst(), 250 * 1024 * 1024));
        Glide.init(application, glideBuilder);

        LiveEventBus
                .config()
                .setContext(application);

        DeviceIdManager.getInstance().loadIds(application);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isFirstOpen() {
        return firstOpen;
    }

    public static void setDebug(boolean debug) {
        AppHelper.debug = debug;
    }

    /**
     * Persists the value so that the next init reads it back as firstOpen.
     */
    public static void setFirstOpen(boolean firstOpen) {
        AppHelper.firstOpen = firstOpen;
        SpCache.appInfoSp.put(AppHelper.firstOpenKey, firstOpen);
    }

    public static void setExtraTag(String extraTag) {
        AppHelper.extraTag = extraTag;
    }
}
