/*
 * Adapts ShareSDK's PlatformActionListener callbacks to a ShareAuthListener. Each of the three
 * outcomes goes to the matching listener method and is then followed by onComplete, so shared
 * cleanup can live there. On success, the platform id decides which auth info class reads the
 * returned map.
 */
package share.auth;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.sharelib.bean.OAuthUserInfo;
import com.lanrorex.sharelib.bean.QQAuthInfo;
import com.lanrorex.sharelib.bean.SinaAuthInfo;
import com.lanrorex.sharelib.bean.WeChatAuthInfo;

import java.util.HashMap;

import app.binding.third.ShareAuthListener;

public class ShareActionListener implements PlatformActionListener {
    public ShareAuthListener listener;

    public ShareActionListener(@NonNull ShareAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        listener.onCancel();
        listener.onComplete();
    }

    @Override
    final public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d("sharesdk", app.share.listener.PlatformHelper.getActionName(i), GsonUtils.toJson(hashMap));
        // Stays null for a platform id other than 1, 4 or 7; in that case onSuccess is called with
        // null.
        OAuthUserInfo extraInfo = null;

        // platform ids: 1 Sina Weibo, 4 WeChat, 7 QQ
        switch (platform.getId()) {
            case 1:
                extraInfo = new SinaAuthInfo(platform, hashMap);
                break;

            case 4:
                extraInfo = new WeChatAuthInfo(platform, hashMap);
                break;

            case 7:
                extraInfo = new QQAuthInfo(platform, hashMap);
                break;
        }
        listener.onSuccess(extraInfo);
        listener.onComplete();
    }

    @Override
    final public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e(platform, throwable);

        // findTarget returns null for a platform name it does not know, so the target passed to
        // onError may be null.
        listener.onError(ShareTargets.findTarget(platform), throwable);
        listener.onComplete();
    }
}
