/*
 * Holds the server endpoint addresses as mutable static strings that stay empty until initUrls
 * joins them onto the hosts in ServerUrls. Each address is a host with no trailing slash plus a
 * path starting with "/", so the host values must be set before initUrls runs;
 * ServerUrls.configure makes that call. Any address read before that call is an empty string, and
 * later host changes do not reach these fields unless initUrls runs again.
 */
package app.server;

public class ApiPaths {

    public static String privacyUrl = "";
    public static String policyUrl = "";

    //User Info
    public static String userInfoUrl = "";
    public static String collectTaskUrl = "";    //收集任务
    public static String getTaskUrl = "";        //获取任务信息
    public static String startTaskUrl = "";      //开始任务
    public static String doTaskUrl = "";
    public static String newUserWorkUrl = "";
    public static String dayWorkUrl = "";
    public static String androidIndexUrl = "";   //获取更新信息
    public static String selectBonusUrl = "";  //查询用户积分
    public static String doubleGetUrl = "";    //签到金币翻倍
    public static String detailBonusUrl = "";  //钱包详情
    public static String customerServiceUrl = "";

    public static String bubbleIndexUrl = "";
    public static String receiveBubbleUrl = "";

    //log
    public static String startLogUrl = "";
    public static String onlineTimeLogUrl = "";
    public static String configIndexUrl = "";
    public static String activityLogUrl = "";

    public static String cleanDataUrl = "";
    public static String addCleanDetailUrl = "";
    public static String addSpeedDetailUrl = "";

    public static void initUrls() {
        {
            userInfoUrl = ServerUrls.cultivateHost + "/user_info/get";
            collectTaskUrl = ServerUrls.cultivateHost + "/user_info/collect_task";
            getTaskUrl = ServerUrls.cultivateHost + "/user_info/get_task";
            startTaskUrl = ServerUrls.cultivateHost + "/user_info/start_task";
            String taskUrl = ServerUrls.cultivateHost + "/user_info/punch_in";
            String editTaskUrl = ServerUrls.cultivateHost + "/user_info/edit_task";
            doTaskUrl = ServerUrls.cultivateHost + "/user_info/do_task";

            String userUrl = ServerUrls.cultivateHost + "/guest/user_info/get";
            newUserWorkUrl = ServerUrls.cultivateHost + "/guest/user_info/new_user_work";
            String signUrl = ServerUrls.cultivateHost + "/guest/user_info/sign_in";
            String judgeSignUrl = ServerUrls.cultivateHost + "/guest/user_info/new_judge_sign";
            String doSignTaskUrl = ServerUrls.cultivateHost + "/guest/user_info/do_sign_task";
            dayWorkUrl = ServerUrls.cultivateHost + "/guest/user_info/day_work";
            String doBindTaskUrl = ServerUrls.cultivateHost + "/guest/user_info/do_bind_task";
            // This declares a local named doTaskUrl that shadows the field, so the field keeps the
            // /user_info/do_task address assigned above and this guest address is not stored
            // anywhere.
            String doTaskUrl = ServerUrls.cultivateHost + "/guest/user_info/do_task";

            bubbleIndexUrl = ServerUrls.cultivateHost + "/bubble/index/index";
            receiveBubbleUrl = ServerUrls.cultivateHost + "/bubble/index/reciveBubble";
            String redPacketBubbleUrl = ServerUrls.cultivateHost + "/bubble/index/redPacketBubble";
            String mobileBubbleUrl = ServerUrls.cultivateHost + "/bubble/index/mobileBubble";

            // Hosts differ by group: the update check uses updateHost, the wallet and
            // customer-service addresses use userHost, while doubleGetUrl stays on cultivateHost
            // despite its lottery path.
            androidIndexUrl = ServerUrls.updateHost + "/android/index";
            selectBonusUrl = ServerUrls.userHost + "/wallet/select_bonus";
            doubleGetUrl = ServerUrls.cultivateHost + "/lottery/user_info/double_get";
            detailBonusUrl = ServerUrls.userHost + "/wallet/detail_bonus";

            String cashOutWebUrl = ServerUrls.staticHost + "/cashout.html";
            String lotteryWebUrl = ServerUrls.staticHost + "/lottery.html";
            privacyUrl = ServerUrls.staticHost + "/privacyU.html";
            policyUrl = ServerUrls.staticHost + "/policyU.html";
            String storeWebUrl = ServerUrls.staticHost + "/details.html";
            String rankWebUrl = ServerUrls.staticHost + "/prizes.html";
            String rule = ServerUrls.staticHost + "/prize.html";
            customerServiceUrl = ServerUrls.userHost + "/customer_service/index";

            // The clean-data addresses use cleanHost; the log addresses below use logHost and
            // configIndexUrl uses cloudHost.
            cleanDataUrl = ServerUrls.cleanHost + "/clean_data/getCleanData";
            addCleanDetailUrl = ServerUrls.cleanHost + "/clean_data/addCleanDetailData";
            addSpeedDetailUrl = ServerUrls.cleanHost + "/clean_data/addSpeedDetailData";

            startLogUrl = ServerUrls.logHost + "/log/app/start/add";
            onlineTimeLogUrl = ServerUrls.logHost + "/log/app/onlinetime/add/batch";
            configIndexUrl = ServerUrls.cloudHost + "/config/index";
            activityLogUrl = ServerUrls.logHost + "/log/app/activity/add/batch";
            String mineUrl = ServerUrls.userHost + "/mine/index";
        }
    }
}
