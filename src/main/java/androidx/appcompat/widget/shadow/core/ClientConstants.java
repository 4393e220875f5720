/*
 * Gathers the ad module's shared constants: action codes, stored-value keys, ad type names and
 * their one-character codes, HTTP field names, placement and slot identifiers, splash kinds and
 * ad-tag event codes. Several families reuse the same small integers or strings, so a value only
 * means something together with the family it came from; for example, 1 is both ACTION_CLICK and
 * AD_TAG_EVENT_SHOW. Every member is static final with a constant initializer, so other classes
 * compile the values in and must be rebuilt when one changes.
 */
package androidx.appcompat.widget.shadow.core;

public class ClientConstants {

    /**
     * Click is 1 and show is 2 here, the reverse of AD_TAG_EVENT_SHOW (1) and AD_TAG_EVENT_CLICK
     * (2) below, so the two code sets cannot be swapped for each other.
     */
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_SHOW = 2;

    public static final String KEY_ADV_CACHE_TIME = "key_adv_cache_time";// 本地缓存广告的更新时间
    public static final String KEY_ADV_ALLIANCE_TIME = "key_adv_alliance_time";// 联盟广告的更新时间
    public static final String KEY_ADV_REALTIME_TIME = "key_adv_realtime_time";// 实时广告的更新时间
    public static final String KEY_ADV_CUSTOM_IMEI = "key_adv_custom_imei";

    /**
     * AD_TYPE_GDT and AD_TYPE_JINRI have the same values as PLATFORM_GDT and PLATFORM_CSJ, so
     * comparing a type string against either constant gives the same result.
     */
    public final static String AD_TYPE_DSP = "xmdsp";
    public final static String AD_TYPE_HUDONG = "hudong";//互动的广告类型
    public final static String AD_TYPE_CHILD_SDK = "sdk";//子类型 sdk
    public final static String AD_TYPE_CHILD_API = "api";//子类型 api
    public final static String AD_TYPE_GDT = "gdtsdk";//腾讯广告sdk
    public final static String AD_TYPE_GDT_SMALL_VIDEO_CHEAT_SPLASH = "gdtsdkopen";//腾讯广告sdk 小视频
    public final static String AD_TYPE_JINRI = "toutiaosdk";//今日头条sdk
    public final static String AD_TYPE_JINRI_TEMPLATE = "toutiaosdkmb";//今日头条sdk 模版
    public final static String AD_TYPE_BAIDUJS = "BAIDU_JS";//百度js
    public final static String AD_TYPE_EMPTY = "empty";//空广告类型
    public final static String AD_TYPE_YINGNAJS = "YINGNA_JS";//英纳
    public final static String AD_TYPE_YINGNAJS2 = "YINGNA_JS2";//英纳
    /**
     * The value is lowercase with a hyphen, while AD_TYPE_BAIDUJS is "BAIDU_JS"; String.equals is
     * case-sensitive, so the two never match each other.
     */
    public final static String AD_TYPE_BAIDU_JS_V2 = "ttbaidujs-sdk";//新百度
    public final static String AD_TYPE_BAIDU_SMALL_VIDEO_CHEAT_SPLASH = "baidusdkopen";//百度SDK 小视频
    public final static String AD_TYPE_JINRI_CHEAT_SPLASH = "jinricheatsplash";//今日头条SDK 小视频
    public final static String AD_TYPE_UNION = "union";//联盟广告
    public final static String AD_TYPE_DSP_V2 = "dsp2";//新dsp
    public final static String AD_TYPE_BAIDUJSSDK = "BAIDU_JSSDK";//百度sdk
    public final static String AD_TYPE_JINRI_VERTICAL_VIDEO = "jinriverticalvideo";//今日头条sdk 竖屏视频广告

    public static final String APP_DOWNLOAD_DIR = "app_storage_path";

//HTTP字段键名
    public static final String HTTP_KEY_DOWNLOAD_URL = "download_url";
    /**
     * These four keys use underscores while most HTTP keys run the words together; "ad_id" here
     * and "adid" at HTTP_KEY_ADID are different field names, and a lookup with one does not find
     * the other.
     */
    public static final String HTTP_KEY_PACKAGE_NAME = "package_name";
    public static final String HTTP_KEY_APP_NAME = "app_name";
    public static final String HTTP_KEY_AD_ID = "ad_id";
    public final static String HTTP_KEY_ADURL = "adurl";//落地url
    public final static String HTTP_KEY_ISRETREATAD = "isretreatad";
    public final static String HTTP_KEY_APPID = "appid";
    public final static String HTTP_KEY_PAGETYPE = "pagetype";
    public final static String HTTP_KEY_ADCOUNT = "adcount";
    public final static String HTTP_KEY_FOLLOWPATH = "followpath";
    public final static String HTTP_KEY_ICONURL = "iconurl";
    public final static String HTTP_KEY_ADTITLE = "adtitle";
    public final static String HTTP_KEY_DESCRIPTION = "description";
    public final static String HTTP_KEY_ADID = "adid";
    public final static String HTTP_KEY_IMAGEURL = "imageurl";
    public final static String HTTP_KEY_VIDEOURL = "videourl";
    public final static String HTTP_KEY_CLICKCOUNT = "clickcount";
    public final static String HTTP_KEY_SDKTYPE = "sdktype";
    public final static String HTTP_KEY_ADRETURN = "adreturn";
    public final static String HTTP_KEY_GAMETYPE = "gametype";
    public final static String HTTP_KEY_ISFROMQUEUE = "isfromqueue";
    public final static String HTTP_KEY_ERRORMESSAGE = "errormessage";
    public final static String HTTP_KEY_ERRORCODE = "errorcode";
    public final static String HTTP_KEY_PRIORITY = "priority";
    public final static String HTTP_KEY_REQUESTTIME = "requesttime";
    public final static String HTTP_KEY_STARTTIME = "starttime";
    public final static String HTTP_KEY_ENDCAREURL = "endcareurl";
    public final static String HTTP_KEY_BATCH = "batch";
    public final static String HTTP_KEY_ADBATCHID = "adbatchid";
    public final static String HTTP_KEY_ADDITIONAL = "additional";
    public final static String HTTP_KEY_EXCEPT = "except";
    public final static String HTTP_KEY_IMAGE_MODE = "image_mode";
    public final static String HTTP_KEY_STYLE_TYPE = "style_type";
    public final static String HTTP_KEY_INFO = "info";
    public final static String HTTP_KEY_PAGENUM = "pagenum";
    public final static String HTTP_KEY_PATH  = "path";
    public final static String HTTP_KEY_TAGID  = "tagid";
    /**
     * This is a source label placed among the HTTP keys, not a field name, and its value is
     * non-ASCII text.
     */
    public final static String SOURCE_YOUDAO = "有道移动";//有道广告
    public final static String HTTP_KEY_PLATFORM = "platform";
    public final static String HTTP_KEY_SRCPLAT = "srcplat";
    public final static String HTTP_KEY_SRCQID = "srcqid";
//存储信息的键名
    public final static String SP_LAT = "xm_lat";// 纬度
    public final static String SP_LNG = "xm_lng";// 经度
    public final static String SP_LBSTIME = "xm_lbsTime";
//广告标识
    public final static String ADD_MARK_TITLEDISPLAY = "01000000";
    public final static int APP_TRACK_INFO_MAX = 30;
    public final static String APP_TRACK_INFO_NEWS_ENTITY = "app_track_info2";
//广告位
    public static final int ADV_POSITION_COMMON = -1;
    public static final int ADV_POSITION_PROGRESS_BAR_REWARD_DIALOG = 1;
    public static final int ADV_POSITION_TIMER_REWARD_DIALOG = 2;
    public static final int ADV_POSITION_TURNTABLE_DIALOG = 3;
    public static final int ADV_POSITION_SUPER_REWARD_DIALOG = 4;
    public static final int ADV_POSITION_SURPRISE_BOX_DIALOG = 5;
    public static final int ADV_POSITION_LOCK_FEED = 6;
    public static final int ADV_POSITION_NEWS_DETAIL_SMALL =7;
    public static final int ADV_POSITION_NEWS_DETAIL_BIG=8;
    public static final int ADV_POSITION_TASK_REWARD_DIALOG = 9;
    public static final int ADV_POSITION_NEWS_DETAIL_FLOW=10;
    public static final int ADV_POSITION_SMALL_VIDEO_FEED = 14;
    public static final int ADV_POSITION_SMALL_VIDEO_LAYER =13;
    public static final int ADV_POSITION_SMALL_VIDEO_GALLERY =12;
    public static final int ADV_POSITION_H5_COMMON=15;
//广告平台
    public final static String PLATFORM_CSJ = "toutiaosdk";
    public final static String PLATFORM_GDT = "gdtsdk";
    public final static String PLATFORM_UNION = "unionapi";
    public final static String PLATFORM_DSP = "DSP";
    public final static String PLATFORM_BOTTOM = "hdbottom";
    public final static String HTTP_KEY_IDX = "idx";

    /**
     * Because the version is text, String comparison orders it character by character, so "3.0.10"
     * compares as less than "3.0.4".
     */
    public final static String API_VER_3_0_4 = "3.0.4";

    /**
     * This is the text of a resource reference, not the int ID that the build generates for
     * R.drawable.gdt.
     */
    public final static String GDT_LOGO_SRC = "R.drawable.gdt";

    //广告互动类型
    public static final int INTERACTION_TYPE_DIRECT_DOWNLOAD = 1;        // 直接下载
    public static final int INTERACTION_TYPE_REDIRECT_DOWNLOAD = 2;      // 跳转下载
    public static final int INTERACTION_TYPE_BROWSER = 3;                // 浏览器

    /**
     * These numeric source IDs are separate from the letter codes AD_CODE_GDT ("A") and
     * AD_CODE_JINRI ("E"), and the two kinds are never equal.
     */
    public static final int AD_SOURCE_THIRD_GDT = 2;
    public static final int AD_SOURCE_THIRD_JINRI = 9;

    /**
     * 1280 by 720 is a 16:9 landscape ratio (1280 / 720 ≈ 1.78).
     */
    public final static  int DEFAULT_BIG_IMG_WIDTH = 1280;
    public final static  int DEFAULT_BIG_IMG_HEIGHT = 720;

    /**
     * The codes are one-character strings in a single space shared by digits and letters, and no
     * value appears twice. Case matters, so AD_CODE_JINRI_TEMPLATE's lowercase "o" differs from an
     * uppercase "O".
     */
    public final static String AD_CODE_DSP = "0";
    public final static String AD_CODE_UNION = "1";//联盟代码
    public final static String AD_CODE_HUDONG = "2";//互动的广告
    public final static String AD_CODE_EMPTY = "3";//空广告
    public final static String AD_CODE_DSP_V2 = "4";//新dsp
    public final static String AD_CODE_GDT = "A";//腾讯
    public final static String AD_CODE_YINGNAJS = "P";//英纳
    public final static String AD_CODE_BAIDUJS = "Q";//百度
    public final static String AD_CODE_BAIDUJSSDK = "R";//百度sdk
    public final static String AD_CODE_ADHUB = "S";//adHub
    public final static String AD_CODE_JINRI = "E";//今日头条
    public final static String AD_CODE_JINRI_TEMPLATE = "o";// 今日头条模版
    public final static String AD_CODE_YINGNAJS2 = "Y";//英纳
    public final static String AD_CODE_BAIDUJS_V2 = "W";// 百度
    public final static String AD_CODE_JINRI_CHEAT_SPLASH = "J";//今日头条
    public final static String AD_CODE_JINRI_DRAW_VIDEO= "K";//今日头条
    public final static String AD_CODE_BAIDU_SMALL_VIDEO_CHEAT_SPLASH = "I";//百度
    public final static String AD_CODE_GDT_SMALL_VIDEO_CHEAT_SPLASH = "H";//腾讯
    /**
     * The VAST numbers skip 4 to 7, and VAST_DATA_TYPE_IMAGE (3) sits in the same run.
     * VXXL_AD_TYPE_VIDEO_AD below is also 1, so the family has to be known before a value can be
     * read.
     */
    public final static int VAST_AD_TYPE_VIDEO = 1;
    public final static int VAST_AD_TYPE_IMAGE = 2;
    public final static int VAST_DATA_TYPE_IMAGE = 3;
    public final static int VAST_AD_TYPE_JINRI_BIG_VIDEO = 8;// 今日头条 视频大广告
    public final static int VAST_AD_TYPE_JINRI_IMG = 9;// 今日头条 图片广告
    public final static int VAST_AD_TYPE_JINRI_VERTICAL_VIDEO = 10;// 今日头条 竖屏视频
    public final static int VAST_AD_TYPE_JINRI_CHEAT_SPLASH = 11;// 今日头条
    public final static int VAST_AD_TYPE_REWARDVIDEO = 12;// 激励视频广告类型

    public final static int VXXL_AD_TYPE_VIDEO_AD = 1;

    public final static String AD_TAG_INFO = "ad_tag_info";
    public final static String AD_TAG_INFO_GET_TIME = "ad_tag_info_get_time";

    /**
     * Tag types run from 0 to 3 with no gaps.
     */
    public final static int AD_TAG_TYPE_NEWS = 0;
    public final static int AD_TAG_TYPE_DSP = 1;
    public final static int AD_TAG_TYPE_UNION = 2;
    public final static int AD_TAG_TYPE_THIRD_PARTY = 3;

    /**
     * These tag positions cover the same three splash kinds as SPLASH_COLD, SPLASH_WARM and
     * SPLASH_LOCK but use different numbers (0, 11, 35 against 0, 1, 2), so one set cannot stand
     * in for the other.
     */
    public final static int AD_TAG_POSITION_SPLASH_LOCK = 35;//锁屏
    public final static int AD_TAG_POSITION_SPLASH = 0;
    public final static int AD_TAG_POSITION_SPLASH_WARM = 11;//温开屏
    public final static int AD_TAG_POSITION_REWARDVIDEO = 44;//激励视频

    //是否显示播放按钮
    public final static String SMALL_VIDEO_SHOW_PLAY_BTN = "small_video_show_play_btn";

    /** ------------------------------开屏类型--------------------------------  */
    public final static int SPLASH_COLD = 0;//冷启开屏
    public final static int SPLASH_WARM = 1;//热启开屏
    public final static int SPLASH_LOCK = 2;//锁屏开屏

    //轮询时间间隔
    public final static String POLLING_UPDATE_TIME = "adv_polling_update_time";

    /**
     * Event codes run from 0 to 7 in the order listed: insert, show, click, download start and
     * finish, install start and finish, then active. The four download and install names lack the
     * EVENT_ part.
     */
    public final static int AD_TAG_EVENT_INSERT = 0;
    public final static int AD_TAG_EVENT_SHOW = 1;
    public final static int AD_TAG_EVENT_CLICK = 2;
    public final static int AD_TAG_START_DOWNLOAD = 3;
    public final static int AD_TAG_FINISH_DOWNLOAD = 4;
    public final static int AD_TAG_START_INSTALL = 5;
    public final static int AD_TAG_FINISH_INSTALL = 6;
    public final static int AD_TAG_EVENT_ACTIVE = 7;

    //广告位slot
    public final static int SLOT_TYPE_DEFAULT = 125;
    public final static String SLOT_REWARD_DIALOG = "reward_dialog";
    public final static String SLOT_COMMONREWARD_SIMPLE = "simplereward";

    /**
     * Each slot string is distinct, but "rewardvideobwhb" is a prefix of "rewardvideobwhbwsb", so
     * a startsWith test for the first also matches the second, and only equals tells them apart.
     */
    public final static String SLOT_HDTL_VIDEO = "rewardvideohdtl";
    public final static String SLOT_CJJL_VIDEO = "rewardvideocjfb";
    public final static String SLOT_GMTL_VIDEO = "rewardvideogmtl";
    public final static String SLOT_CHECJIN_DOUBLE_VIDEO = "rewardvideochfb";
    public final static String SLOT_TB_DOUBLE_VIDEO = "rewardvideotgsb";
    public final static String SLOT_LQBX_VIDEO = "rewardvideolqbx";
    public final static String SLOT_LQHBQ_VIDEO = "rewardvideolqhb";
    public final static String SLOT_AGAIN_VIDEO = "rewardvideoagain";
    public final static String SLOT_TASK_DOUBLE_VIDEO = "rewardvideofbrw";
    public final static String SLOT_MRLB_VIDEO = "rewardvideomrlb";
    public final static String SLOT_DJLQ_VIDEO = "rewardvideodjlq";
    public final static String SLOT_MFDJ_VIDEO = "rewardvideomfdj";
    public final static String SLOT_MFCJ_VIDEO = "rewardvideomfcj";
    public final static String SLOT_MDJ_VIDEO = "rewardvideomdj";
    public final static String SLOT_QHB_VIDEO = "rewardvideoqhb";
    public final static String SLOT_BQ_VIDEO = "rewardvideobq";
    public final static String SLOT_TJHY_VIDEO = "rewardvideotjhy";
    public final static String SLOT_BWHB_VIDEO = "rewardvideobwhb";
    public final static String SLOT_JXHB_DOUBLE_VIDEO = "rewardvideohbfb";
    public final static String SLOT_WHBWSB_VIDEO = "rewardvideobwhbwsb";
    public final static String SLOT_REVI_MORE_VIDEO = "rewardvideozjbs";
    public final static String SLOT_POP_STEP = "pop_step_dialog";
    public final static String SLOT_POP_TASK = "pop_take";
    public final static String SLOT_POP_SIGN= "pop_sign";

    public final static String SLOT_CHECJIN_DIA = "popcheckin";
    public final static String SLOT_CJJL_DIA = "popcjjl";
    public final static String SLOT_TASK_DIA = "poptask";
    public final static String SLOT_QUIT_DIA = "popquit";
    public final static String SLOT_USERCENTER_BIG = "pophome";
    public final static String SLOT_MRRWJL_DIA = "popmrrwjl";
    public final static String SLOT_START_VIDEO = "rewardvideostart";
    public final static String SLOT_SETTLE_FAIL_DIA = "popoverjs"; //结算失败 弹窗
    public final static String SLOT_SETTLE_SUCCESS_DIA = "poptgjs";//结算成功 弹窗
    public final static String SLOT_SETTLE_REVI_DIA = "poprevive";//复活 弹窗
    /**
     * These three carry a "test_" prefix, so they do not equal the unprefixed forms such as
     * "rewardvideolxtg".
     */
    public final static String SLOT_LXTG_VIDEO = "test_rewardvideolxtg";
    public final static String SLOT_SRRW_VIDEO = "test_rewardvideosrrw";
    public final static String SLOT_JXLB_VIDEO = "test_rewardvideojxlb";
}
