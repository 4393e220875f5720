/*
 * Fixed TPlatform values that pair the numeric ids AuthActionListener switches on with each
 * ShareSDK platform's NAME constant.
 */
package app.share.listener;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanrorex.sharelib.bean.TPlatform;

public class PlatformConstants {

    public static final TPlatform WECHAT = new TPlatform(4, Wechat.NAME);
    public static final TPlatform QQ = new TPlatform(7, cn.sharesdk.tencent.qq.QQ.NAME);
    public static final TPlatform SINA_WEIBO = new TPlatform(1, SinaWeibo.NAME);
}
