/*
 * Bridges ShareSDK authorization callbacks to a ShareCallback. On success it builds a
 * platform-specific OAuthUserInfo from the returned map and passes it on. On error it converts the
 * SDK platform to a TPlatform and reports the failure. Each of the three paths calls exactly one
 * result method and then onComplete.
 */
package app.share.listener;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.sharelib.bean.OAuthUserInfo;
import com.lanrorex.sharelib.bean.QQAuthInfo;
import com.lanrorex.sharelib.bean.SinaAuthInfo;
import com.lanrorex.sharelib.bean.WeChatAuthInfo;

import app.share2.ShareCallback;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;

public class AuthActionListener implements PlatformActionListener {

    public ShareCallback callback;

    public AuthActionListener(@NonNull ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Logs the action name and the raw result map as JSON before it is parsed.
        LogUtils.d("sharesdk", PlatformHelper.getActionName(i), GsonUtils.toJson(hashMap));
        OAuthUserInfo authInfo = null;
        // ids as in PlatformConstants
        switch (platform.getId()) {
            case 1:
                authInfo = new SinaAuthInfo(platform, hashMap);
                break;
            case 4:
                authInfo = new WeChatAuthInfo(platform, hashMap);
                break;
            case 7:
                authInfo = new QQAuthInfo(platform, hashMap);
                break;
        }
        // A platform id other than 1, 4 or 7 leaves authInfo null, and that null is passed on
        // unchanged.
        callback.onAuthorized(authInfo);
        // onComplete always runs after the result call, so callers can end loading state in one
        // place.
        callback.onComplete();
    }

    @Override
    public final void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(platform, throwable);
        // PlatformHelper turns the SDK Platform into the TPlatform that ShareCallback expects.
        callback.onFailure(PlatformHelper.toTPlatform(platform), throwable);
        callback.onComplete();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        callback.onCancel();
        callback.onComplete();
    }
}
