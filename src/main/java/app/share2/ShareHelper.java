/*
 * Entry point for platform authorization through ShareSDK. authorize first makes sure MobSDK is
 * set up. It then checks that the platform's client app is installed, showing a toast and
 * reporting a failure if not. Otherwise it clears the stored account, turns SSO off, attaches an
 * AuthActionListener that wraps the caller's callback, and starts the user request. initialized is
 * a process-wide static flag that makes initSdk run its setup once.
 */
package app.share2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanrorex.sharelib.R;
import com.lanrorex.sharelib.bean.TPlatform;
import com.mob.MobSDK;

import app.share.listener.AuthActionListener;

import app.base.AppHelper;
import com.blankj.utilcode.util.ToastUtils;

public class ShareHelper {
    /**
     * Static and not synchronized. It is set before the SDK calls so that later initSdk calls
     * return at once.
     */
    public static boolean initialized;

    public static boolean isClientInstalled(String plat) {
        Platform p = ShareSDK.getPlatform(plat);
        // Also works as a user prompt: a false result shows the install tip toast before
        // returning.
        boolean isClientValid = p.isClientValid();
        if (!isClientValid) {
            ToastUtils.showShort(R.string.share_install_tip);
        }
        return isClientValid;
    }

    public static void authorize(@NonNull TPlatform platform, @Nullable ShareCallback callback) {
        // Must come first, because ShareSDK.getPlatform below needs MobSDK to be initialized.
        initSdk(AppHelper.getApp());
        if (!isClientInstalled(platform.getName())) {
            // Reported as AuthActionListener reports a failure, so the caller's state ends too.
            if (callback != null) {
                // The platform passed in is reported as is, with an exception naming its client.
                callback.onFailure(platform, new IllegalStateException("no " + platform.getName() + " client"));
                callback.onComplete();
            }
            return;
        }
        Platform shareplatform = ShareSDK.getPlatform(platform.getName());
        shareplatform.removeAccount(true);//清理授权信息
        shareplatform.SSOSetting(false); //关闭sso授权
        if (callback != null) {
            // With a null callback no listener is attached here, so the result is not reported to
            // the caller.
            shareplatform.setPlatformActionListener(new AuthActionListener(callback));
        }
        // Starts the request; its outcome reaches the listener set above.
        shareplatform.showUser(null);
    }

    public static void initSdk(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        MobSDK.init(context);
        // Reports privacy-policy consent as granted, which MobSDK needs before its features run.
        MobSDK.submitPolicyGrantResult(true, null);
        ShareSDK.getPlatform(Wechat.NAME);
    }
}
