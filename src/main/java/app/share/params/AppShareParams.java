package app.share.params;

import cn.sharesdk.framework.Platform;

/**
 * 分享参数
 */
public class AppShareParams extends Platform.ShareParams {
}
