package app.share.params;

/**
 * Supplies share parameters for one platform, chosen by its name string.
 */
public interface ShareParamsProvider {

    /**
     * 获得具体平台的分享参数
     *
     * @param platform 平台名称
     * @return 分享参数
     */
    AppShareParams getShareParams(String platform);
}
