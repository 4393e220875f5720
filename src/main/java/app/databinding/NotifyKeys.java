/*
 * Holds plain string keys. Code comparing keys should use these fields rather than literals, since
 * several values differ in spelling from their field names; notifyHomeNumberKey, for example,
 * holds "notifi_home_number".
 */
package app.databinding;

public class NotifyKeys {
    public static String notifyHomeNumberKey ="notifi_home_number";
    public static String oneClickCleanKey ="one_click_clean";
    public static String getCleanDataKey ="get_clean_data";
    public static String fixItNowKey = "fix_it_now";
    //获取温度
    public static String noticeIntentTemperatureKey = "notice_intent_temperature";
    //获取wifi状态
    public static String noticeIntentWifiKey = "notice_intent_wifi";
    //初始悬浮球规则
    public static String initSuspensionRuleKey = "init_supension_rule";
    //获取 App 信息(PackageList) 详情
    public static String appsInfoNoticeKey = "apps_info_notice";
    public static String updateNumberKey = "update_number";
}
