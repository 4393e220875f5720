/*
 * Defines static string tags for single dialogs, of the kind DialogQueue.addDialog and findByTag
 * match by equals.
 */
package app.dialog;

public class DialogTags {
    /**
     * 更新弹窗
     */
    public static String updateTag = "update";


    public static String suspensionRuleTag = "SupensionRule";

    public static String suspensionRuleAnimTag = "supension_rule_anim";

    /**
     * 购买VIP
     */
    public static String promoteVipTag = "promote_vip";
    /**
     * VIP过期提醒
     */
    public static String vipOutOfDateWarnTag = "vip_out_of_date_warn";


}
