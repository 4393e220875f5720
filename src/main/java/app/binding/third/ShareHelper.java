/*
 * Starts a third-party login through ShareSDK. share initializes MobSDK once and stops with a
 * toast if the target app is not installed. It then clears any stored account so the user must
 * authorize again, and asks the platform for user info. Results reach the caller's
 * ShareAuthListener through a ShareActionListener wrapper.
 */
package app.binding.third;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrorex.sharelib.R;
import com.mob.MobSDK;

import share.auth.ShareActionListener;
import share.auth.ShareTarget;

public class ShareHelper {

    public static void share(@NonNull ShareTarget target,
                             @Nullable ShareAuthListener listener) {

        initSdk(Utils.getApp());

        if (!isClientInstalled(target.getName())) {
            return;
        }

        Platform
            platform = ShareSDK.getPlatform(target.getName());
        // Removing the stored account first means an earlier login is not reused.
        platform.removeAccount(true);
        platform.SSOSetting(false);

        // With a null listener the request still runs, but its result is not reported to anyone.
        if (listener != null) {
            platform.setPlatformActionListener(new ShareActionListener(listener));
        }
        platform.showUser(null);
    }

    /**
     * Guards initSdk so that MobSDK.init and the policy grant run at most once per process. The
     * flag is set before those calls.
     */
    public static boolean sdkInitialized = false;

    public static void initSdk(Context context) {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;

        MobSDK.init(context);
        Log.e("MobSdk", MobSDK.getAppkey());
        MobSDK.submitPolicyGrantResult(true, null);

        ShareSDK.getPlatform(Wechat.NAME);
    }

    /**
     * Shows the install tip toast when the client is missing, so callers do not need to report
     * that case themselves.
     */
    public static boolean isClientInstalled(String shareTarget) {
        boolean clientValid = ShareSDK.getPlatform(shareTarget).isClientValid();
        if (!clientValid) {
            ToastUtils.showLong(R.string.share_install_tip);
        }
        return clientValid;
    }
}
