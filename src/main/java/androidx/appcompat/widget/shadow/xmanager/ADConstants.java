/*
 * Holds the error codes the ad layer reports, each a distinct negative number from -1100001 to
 * -1100013, and the per-platform app IDs read from string resources.
 */
package androidx.appcompat.widget.shadow.xmanager;

import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.bizlib.R;

/**
 * 广告的错误码
 */
public class ADConstants {
    /**
     * 广告错误码----------begin----------
     */
    public static final int ERROR_CACHE_UNKNOWN = -1100001;//未知本地缓存
    /**
     * AdvLogManager blanks the errorcode field only for its ERROR_OK value, so any of these codes
     * is uploaded as its number.
     */
    public static final int ERROR_CACHE_INVALID = -1100002;//缓存已失效
    public static final int ERROR_AD_SHOWED = -1100003;//广告已展示
    public static final int ERROR_AD_LOAD_FAIL = -1100004;//广告加载失败
    public static final int ERROR_AD_NOT_SUPPORTED = -1100005;//广告类型不支持
    public static final int ERROR_UI_FINISHED = -1100006;//当前UI已经销毁
    public static final int ERROR_VIDEO_ERROR = -1100007;//没有视频广告平台合作
    public static final int ERROR_AD_LOAD_TIMEOUT = -1100008;//广告加载超时
    public static final int ERROR_AD_LOAD_NO_AD_WHEN_SHOW = -1100009;//展示时无广告不展示
    public static final int ERROR_AD_LOAD_NO_MATERIAL = -1100010;//返回广告无物料
    public static final int ERROR_AD_LOAD_INIT_FAIL = -1100011;//广告加载初始化失败
    public static final int ERROR_AD_SHOW_TIMEOUT = -1100012;//广告显示超时
    public static final int ERROR_AD_LOAD_INIT_FAIL_ALL = -1100013;//广告全部初始化失败
    /**
     * 广告错误码----------end----------
     */

    public static final String CSJ_APPID = StringUtils.getString(R.string.csj_appid);
    /**
     * Each ID is resolved once, when ADConstants is first loaded, and stays fixed for the life of
     * the process.
     */
    public static final String GDT_APPID = StringUtils.getString(R.string.gdt_appid);
    public static final String BXM_APPID = StringUtils.getString(R.string.bxm_appid);
    public static final String LEQU_APPID = StringUtils.getString(R.string.lequ_appid);
    public static final String ONE_WAY_APPID = StringUtils.getString(R.string.one_way_appid);
}
