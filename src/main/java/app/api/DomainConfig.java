/*
 * Loads every base domain from string resources and then passes them on. ApiUrls.initUrls builds
 * its endpoint strings from these fields, ApiUrlConfig receives the user and tool domains, and
 * ApiAdConfig receives four more; each receiver has its own init called afterwards. The fields
 * stay null until initDomains runs, so any URL built from them before that would contain "null".
 */
package app.api;

import androidx.appcompat.widget.shadow.api.AdvApiUrl;
import androidx.appcompat.widget.shadow.api.ApiAdConfig;

import com.blankj.utilcode.util.StringUtils;

import app.account.api.ApiUrlConfig;

/**
 * 域名配置
 */
public class DomainConfig {
    /**
     * 用户域名
     */
    public static String userDomain;
    /**
     * 培养域名
     */
    public static String cultivateDomain;
    /**
     * 升级域名
     */
    public static String updateDomain;
    /**
     * H5域名
     */
    public static String h5Domain;
    /**
     * 工具域名
     */
    public static String toolDomain;
    /**
     * 管理用户域名
     */
    public static String manageUserDomain;
    /**
     * 日志域名
     */
    public static String logDomain;
    /**
     * 配置域名
     */
    public static String cloudDomain;
    /**
     * 广告域名
     */
    public static String adDomain;
    /**
     * 天气域名（高德）
     */
    public static String weatherDomain;

    /**
     * 域名初始化
     */
    public static void initDomains() {
        // StringUtils.getString needs Utils.init to have run first, which MainApplication.onCreate
        // does before calling here.
        userDomain = StringUtils.getString(com.lanrorex.manage.R.string.user_domain);
        cultivateDomain = StringUtils.getString(com.lanrorex.manage.R.string.cultivate_domain);
        updateDomain = StringUtils.getString(com.lanrorex.manage.R.string.update_domain);
        h5Domain = StringUtils.getString(com.lanrorex.manage.R.string.h5_domain);
        toolDomain = StringUtils.getString(com.lanrorex.manage.R.string.tool_domain);
        userDomain = StringUtils.getString(com.lanrorex.manage.R.string.user_domain);
        manageUserDomain = StringUtils.getString(com.lanrorex.manage.R.string.manage_user_domain);
        logDomain = StringUtils.getString(com.lanrorex.manage.R.string.log_domain);
        cloudDomain = StringUtils.getString(com.lanrorex.manage.R.string.cloud_domain);
        adDomain = StringUtils.getString(com.lanrorex.manage.R.string.ad_domain);
        weatherDomain = StringUtils.getString(com.lanrorex.manage.R.string.weather_domain);

        // Placed after every domain assignment because initUrls reads these fields directly.
        ApiUrls.initUrls();
        // The ApiUrlConfig domains are set before ApiUrlConfig.init so that it starts with the
        // current values.
        ApiUrlConfig.userDomain = userDomain;
        ApiUrlConfig.toolDomain = toolDomain;
        ApiUrlConfig.init();
        // The ad config takes cloudDomain as sAdv and adDomain as sAd, so these two settings come
        // from different resources.
        ApiAdConfig.sAdv = cloudDomain;
        ApiAdConfig.sCultivate = cultivateDomain;
        ApiAdConfig.sLog = logDomain;
        ApiAdConfig.sAd = adDomain;
        // Runs last, once all four ApiAdConfig values are in place.
        AdvApiUrl.init();
    }
}
