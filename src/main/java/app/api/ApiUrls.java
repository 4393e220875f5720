/*
 * Holds the server endpoint addresses as public static strings. Most start empty and are filled by
 * initUrls, which joins a base domain from DomainConfig to a fixed path. The three public links
 * keep fixed values that initUrls never touches. DomainConfig.initDomains calls initUrls right
 * after assigning its domains, so domains come first and URLs second; calling initUrls earlier
 * would bake null domains into every address. Each later call rebuilds all the URLs from whatever
 * the domains hold at that moment.
 */
package app.api;

/**
 * 接口地址
 */
public class ApiUrls {
    /**
     * Until initUrls runs these read as empty strings, so code that reads them too early gets ""
     * rather than null.
     */
    public static String appStartLogUrl = "";
    public static String onlineTimeLogUrl = "";
    public static String configUrl = "";
    public static String activityLogUrl = "";
    public static String mineUrl = "";


    // 0.功能链接(start)

    public static String cleanDataUrl = "";

    //添加记录
    public static String addCleanDetailUrl = "";
    /**
     * Both record endpoints, like cleanDataUrl, are built on manageUserDomain under the clean_data
     * path.
     */
    public static String addSpeedDetailUrl = "";

    // 设备支付信息接口
    public static String payMoneyUrl = "";
    /**
     * The payment group shares manageUserDomain plus "/pay/payment/", each field adding its own
     * action name.
     */
    public static String packageInfoUrl = "";
    public static String memberInfoUrl = "";

    // 获取皮肤信息
    public static String skinInfoUrl = "";


    /**
     * Built on the same friends_guard path as the friend fields that follow.
     */
    public static String updateAmapInfoUrl = "";

    /**
     * Each friend-guard field gets manageUserDomain plus "/friends/friends_guard/" and its own
     * action name. No separator is added at the join, so a domain ending in "/" would give a
     * double slash.
     */
    public static String friendsListUrl = "";
    public static String addFriendsUrl = "";
    public static String myMessageListUrl = "";
    public static String msgActionUrl = "";
    public static String friendsLocationListUrl = "";
    public static String addLocationUrl = "";
    public static String editLocationUrl = "";
    public static String deleteLocationUrl = "";
    public static String messageNumUrl = "";
    public static String unFriendUrl = "";


    // 0.功能链接(end)


    // 1.公共链接(start)

    /**
     * h5 下载页
     */
    public static String downloadPageUrl = "http://static.example/h5/download.html";

    /**
     * 宣传图片
     */
    public static String promoImageUrl = "http://images.example/qpim/20210319/c2d2d711-958e-4559-95e7-613723d96934.png";

    /**
     * 功能帮助
     */
    public static String functionHelpUrl = "http://static.example/h5/functionHelp.html";

    // 1.公共链接(end)


    // 2.新用户培养链接(start)

    /**
     * 隐私协议
     */
    public static String privacyUrl = "";
    /**
     * 使用协议
     */
    public static String policyUrl = "";
    /**
     * 天气
     */
    public static String weatherUrl = "";
    /**
     * 用户目标
     */
    public static String userInfoUrl = "";
    /**
     * 刮刮卡
     */
    public static String scrapingCardUrl = "";
    /**
     * 采集任务
     */
    public static String collectTaskUrl = "";
    /**
     * 获取任务
     */
    public static String getTaskUrl = "";
    /**
     * 开启任务
     */
    public static String startTaskUrl = "";
    /**
     * 打卡
     */
    public static String punchInUrl = "";
    /**
     * 编辑任务
     */
    public static String editTaskUrl = "";
    /**
     * 做任务
     */
    public static String doTaskUrl = "";


    /**
     * The guest fields are built on cultivateDomain under "/guest/user_info".
     */
    public static String guestUserInfoUrl = "";
    public static String guestSignInUrl = "";
    public static String guestJudgeSignUrl = "";
    public static String guestNewUserWorkUrl = "";
    /**
     * Has no initialiser, so unlike its neighbours it holds null, not "", until initUrls assigns
     * it.
     */
    public static String guestDoSignTaskUrl;
    public static String guestDayWorkUrl = "";
    public static String guestDoBindTaskUrl = "";
    public static String guestDoTaskUrl = "";
    public static String androidIndexUrl = "";
    public static String selectBonusUrl = "";
    public static String doubleGetUrl = "";
    public static String detailBonusUrl = "";
    public static String customerServiceUrl = "";
    /**
     * The four bubble fields are all assigned from cultivateDomain together with the
     * "/bubble/index" prefix.
     */
    public static String bubbleIndexUrl = "";
    public static String receiveBubbleUrl = "";
    public static String redPacketBubbleUrl = "";
    public static String mobileBubbleUrl = "";
    // 2.新用户培养链接(end)

    public static void initUrls() {
        // 用户培养接口
        userInfoUrl = DomainConfig.cultivateDomain + "/user_info/get";


        // 天气
        weatherUrl = DomainConfig.weatherDomain + "/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&extensions=base";
        // The join is plain string concatenation. If cultivateDomain were still null,
        // collectTaskUrl would become "null/user_info/collect_task" and no exception would be
        // thrown.
        collectTaskUrl = DomainConfig.cultivateDomain + "/user_info/collect_task";
        getTaskUrl = DomainConfig.cultivateDomain + "/user_info/get_task";
        startTaskUrl = DomainConfig.cultivateDomain + "/user_info/start_task";
        punchInUrl = DomainConfig.cultivateDomain + "/user_info/punch_in";
        editTaskUrl = DomainConfig.cultivateDomain + "/user_info/edit_task";
        doTaskUrl = DomainConfig.cultivateDomain + "/user_info/do_task";


        // Same cultivateDomain as the task fields above, but every path here gains a "/guest"
        // prefix in front of "/user_info".
        guestUserInfoUrl = DomainConfig.cultivateDomain + "/guest/user_info/get";
        guestNewUserWorkUrl = DomainConfig.cultivateDomain + "/guest/user_info/new_user_work";
        guestSignInUrl = DomainConfig.cultivateDomain + "/guest/user_info/sign_in";
        guestJudgeSignUrl = DomainConfig.cultivateDomain + "/guest/user_info/new_judge_sign";
        guestDoSignTaskUrl = DomainConfig.cultivateDomain + "/guest/user_info/do_sign_task";
        guestDayWorkUrl = DomainConfig.cultivateDomain + "/guest/user_info/day_work";
        guestDoBindTaskUrl = DomainConfig.cultivateDomain + "/guest/user_info/do_bind_task";
        guestDoTaskUrl = DomainConfig.cultivateDomain + "/guest/user_info/do_task";

        /** 气泡接口 **/
        bubbleIndexUrl = DomainConfig.cultivateDomain + "/bubble/index/index";
        // Shares the "/bubble/index" prefix set on bubbleIndexUrl just above.
        receiveBubbleUrl = DomainConfig.cultivateDomain + "/bubble/index/reciveBubble";
        redPacketBubbleUrl = DomainConfig.cultivateDomain + "/bubble/index/redPacketBubble";
        mobileBubbleUrl = DomainConfig.cultivateDomain + "/bubble/index/mobileBubble";
        /**
         * 检查更新接口
         */
        androidIndexUrl = DomainConfig.updateDomain + "/android/index";
        /**
         *   领取奖励
         */
        selectBonusUrl = DomainConfig.userDomain + "/wallet/select_bonus";

        /**
         *   奖励翻倍
         */
        doubleGetUrl = DomainConfig.cultivateDomain + "/lottery/user_info/double_get";
        // Uses the "/lottery/user_info" prefix, as doubleGetUrl does, rather than the "/user_info"
        // prefix of the other task fields; the two wallet URLs nearby are built on userDomain
        // instead.
        scrapingCardUrl = DomainConfig.cultivateDomain + "/lottery/user_info/scraping_card";
        /**
         *   奖励明细
         */
        detailBonusUrl = DomainConfig.userDomain + "/wallet/detail_bonus";

        /** H5接口 **/
        String cashoutUrl = DomainConfig.h5Domain + "/cashout.html";
        String prizeUrl = DomainConfig.h5Domain + "/lottery.html";
        // The privacy and policy pages are built on h5Domain.
        privacyUrl = DomainConfig.h5Domain + "/privacyU.html";
        policyUrl = DomainConfig.h5Domain + "/policyU.html";
        String detailsUrl = DomainConfig.h5Domain + "/details.html";
        String prizesUrl = DomainConfig.h5Domain + "/prizes.html";
        String prizeSUrl = DomainConfig.h5Domain + "/prize.html";
        // Built on userDomain, although it sits among the H5 addresses.
        customerServiceUrl = DomainConfig.userDomain + "/customer_service/index";
        /**
         * 0.功能链接(start)
         */
        // 清理`加速
        cleanDataUrl = DomainConfig.manageUserDomain + "/clean_data/getCleanData";

        //添加记录
        addCleanDetailUrl = DomainConfig.manageUserDomain + "/clean_data/addCleanDetailData";
        // Follows the same clean_data path on manageUserDomain as addCleanDetailUrl.
        addSpeedDetailUrl = DomainConfig.manageUserDomain + "/clean_data/addSpeedDetailData";

        // 设备支付信息接口
        payMoneyUrl = DomainConfig.manageUserDomain + "/pay/payment/payMoney";
        packageInfoUrl = DomainConfig.manageUserDomain + "/pay/payment/getPackageInfo";
        memberInfoUrl = DomainConfig.manageUserDomain + "/pay/payment/getMemberInfo";
        // The three log URLs use logDomain, configUrl uses cloudDomain and mineUrl uses
        // userDomain, so changing one domain moves only its own group.
        appStartLogUrl = DomainConfig.logDomain + "/log/app/start/add";
        onlineTimeLogUrl = DomainConfig.logDomain + "/log/app/onlinetime/add/batch";
        configUrl = DomainConfig.cloudDomain + "/config/index";
        activityLogUrl = DomainConfig.logDomain + "/log/app/activity/add/batch";
        mineUrl = DomainConfig.userDomain + "/mine/index";

        // 获取皮肤详细信息
        skinInfoUrl = DomainConfig.manageUserDomain + "/clean_data/getSkinInfo";

        // 好友守护: 更新用户高德定位数据
        updateAmapInfoUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/updateUserAmapInfo";
        // Each of these joins manageUserDomain to the friends_guard prefix shared with
        // updateAmapInfoUrl.
        friendsListUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/friendsList";
        addFriendsUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/andAddFriends";
        myMessageListUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/myMessageList";
        msgActionUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/msgAction";
        friendsLocationListUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/friendsLocationList";
        addLocationUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/addLocationAction";
        editLocationUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/editLocationAction";
        deleteLocationUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/deleteLocationInfo";
        messageNumUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/getMessageNum";
        unFriendUrl = DomainConfig.manageUserDomain +"/friends/friends_guard/unFriendAction";

        // 0.功能链接(end)
    }
}
