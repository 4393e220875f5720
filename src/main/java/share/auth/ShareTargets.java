/*
 * Holds one ShareTarget for each supported platform and maps a Platform back to its target by SDK
 * name. The targets are built in static initializers, so ShareSDK.getPlatform and the string
 * lookups run when the class is first used. ShareActionListener relies on findTarget to name the
 * target when reporting errors.
 */
package share.auth;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.sharelib.R;

public class ShareTargets {

    /**
     * WeChat and WeChat Moments both use id 4, so findTarget compares names rather than ids to
     * tell them apart.
     */
    public static final ShareTarget wechat = new ShareTarget(
        4,
        ShareSDK.getPlatform(Wechat.NAME),
        StringUtils.getString(R.string.share_weixin));

    public static final ShareTarget wechatMoments = new ShareTarget(
        4,
        ShareSDK.getPlatform(WechatMoments.NAME),
        StringUtils.getString(R.string.share_friend_group));

    public static final ShareTarget qq = new ShareTarget(
        7,
        ShareSDK.getPlatform(QQ.NAME),
        StringUtils.getString(R.string.share_qq));

    public static final ShareTarget sinaWeibo = new ShareTarget(
        1,
        ShareSDK.getPlatform(SinaWeibo.NAME),
        StringUtils.getString(R.string.share_sina));

    /**
     * Returns null when the name matches none of the four targets.
     */
    public static ShareTarget findTarget(@NonNull Platform platform) {
        String name = platform.getName();
        if (ObjectUtils.equals(name, Wechat.NAME)) {
            return wechat;

        } else if (ObjectUtils.equals(name, WechatMoments.NAME)) {
            return wechatMoments;

        } else if (ObjectUtils.equals(name, QQ.NAME)) {
            return qq;

        } else if (ObjectUtils.equals(name, SinaWeibo.NAME)) {
            return sinaWeibo;

        } else {
            return null;
        }
    }
}
