/*
 * Builds ad event reports and uploads them through AdvApi.adCollect. The overloads funnel into the
 * seven-argument sendAdvLog: an ADStyle is first mapped to its short type string, a plan supplies
 * platform, app ID and tag ID, and missing values default to an empty material ID or the app ID
 * "0". Upload results are ignored. A separate call reports a video display when
 * AdvManager.isUploadVideoShow is set.
 */
package androidx.appcompat.widget.shadow.xmanager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.api.ApiObserver;
import app.adv.api.AdvApi;

import java.util.HashMap;

/**
 * 记录广告的发生的手机日志
 */
public class AdvLogManager {
    /**
     * Sentinel for no error; sendAdvLog sends an empty errorcode for it instead of the number.
     */
    public static final int ERROR_OK = 10101010;//没有任何报错哦
    /**
     * Event names below go into the type field of a report; the start-type strings further down go
     * into its advtype field.
     */
    public static final String LOG_ADV_EVENT_TIMEOUT = "timeout";      //广告超时
    public static final String LOG_ADV_EVENT_LOAD = "trigger";      //广告触发requestType=trigger （统计每次分发触发原广告请求次数）
    public static final String LOG_ADV_EVENT_FAIL = "fail";         //广告失败requestType=fail （统计原广告平台sdk返回失败）
    public static final String LOG_ADV_EVENT_ERROR = "error";       //广告失败requestType=error （统计接口返回无广告等其他错误情况）
    public static final String LOG_ADV_EVENT_SHOW = "show";         //广告展示requestType=show （统计原广告平台sdk返回成功且广告展示）
    public static final String LOG_ADV_EVENT_CLICK = "click";       //广告点击requestType=click （统计广告点击）
    public static final String LOG_ADV_PLAT_ALL = "all";            //所有平台请求
    public static final String LOG_ADV_SATRT_TYPE_KP = "kp";        //启动开屏
    public static final String LOG_ADV_SATRT_TYPE_CP = "cp";        //插屏广告
    public static final String LOG_ADV_SATRT_TYPE_JLSP = "jlsp";    //激励视频
    public static final String LOG_ADV_SATRT_TYPE_BANNER = "banner";//默认的banner广告
    public static final String LOG_ADV_SATRT_TYPE_BUTTON = "button";//老虎机或扭蛋机的广告插屏

    /**
     * 广告请求方法触发的位置
     */
    public static String getLogStartType(ADStyle adStyle) {
        // Defaults to an empty string, though each current ADStyle constant has a case, e.g.
        // BANNER gives "banner"; a null adStyle throws NullPointerException at the switch.
        String startType = "";
        switch (adStyle) {
            case SPLASH:
                startType = LOG_ADV_SATRT_TYPE_KP;
                break;
            case BANNER:
                startType = LOG_ADV_SATRT_TYPE_BANNER;
                break;
            case VIDEO:
                startType = LOG_ADV_SATRT_TYPE_JLSP;
                break;
            case INTERSTITIAL:
                startType = LOG_ADV_SATRT_TYPE_CP;
                break;
            case BUTTON:
                startType = LOG_ADV_SATRT_TYPE_BUTTON;
                break;
        }
        return startType;
    }

    /**
     * 广告上传
     *
     * @param plan           广告方案
     * @param adStyle        广告类型
     * @param requestType    请求的类型
     * @param errorMsgAndLog 报错信息
     */
    public static void sendAdvLog(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, ADStyle adStyle, String requestType, int errorMsgAndLog) {
        // Converts the style first, e.g. VIDEO becomes "jlsp", and sends an empty material ID.
        sendAdvLog(plan, getLogStartType(adStyle), requestType, errorMsgAndLog, "");
    }

    /**
     * 广告上传
     *
     * @param plan           广告方案
     * @param adStyle        广告类型
     * @param requestType    请求的类型
     * @param errorMsgAndLog 报错信息
     */
    public static void sendAdvLog(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, String adStyle, String requestType, int errorMsgAndLog) {
        // Same as above for a caller that already holds the type string.
        sendAdvLog(plan, adStyle, requestType, errorMsgAndLog, "");
    }

    //发送广告的请求日志
    public static void sendAdvLog(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, String adStyle, String requestType, int errorMsgAndLog, String materialId) {
        // A null plan sends nothing; otherwise the plan's adtype becomes the platform field and
        // its appid and tagid are passed along.
        if (plan != null) {
            sendAdvLog(plan.getAdtype(), adStyle, plan.getAppid(), plan.getTagid(), requestType, errorMsgAndLog, materialId);
        }
    }

    //发送广告的请求错误信息
    public static void sendAdvLog(String advPlat, String positionTagId, String adStyle, String requestType, int errorMsgAndLog) {
        // For callers without a plan: the app ID is sent as "0", and positionTagId comes before
        // adStyle in this signature.
        sendAdvLog(advPlat, adStyle, "0", positionTagId, requestType, errorMsgAndLog, "");
    }

    //上报视频展示的回调
    public static void sendAdvVideoCallBack() {
        // Sends nothing unless AdvManager.isUploadVideoShow is true; the response and any failure
        // are ignored.
        if (AdvManager.isUploadVideoShow) {
            AdvApi.sendAdvVideoCallBack()
                    .subscribe(new ApiObserver<ApiResponse<Object>>(null) {
                        @Override
                        public void onSuccess(@NonNull ApiResponse<Object> response) {
                            //TODO:后期可以加上广告的展示次数的累计处理
                        }

                        @Override
                        public void onFailure(@NonNull ApiException e) {

                        }
                    });
        }
    }

    //发送广告的请求方法
    public static void sendAdvLog(String advPlat, String adStyle, String appId, String positionTagId, String requestType, int errorMsgAndLog, String materialId) {
        LogUtils.iTag("ADDirector", "sendAdvLog", adStyle, requestType, errorMsgAndLog);
        HashMap<String, Object> map = new HashMap<>();
        map.put("advplatform", advPlat); //广告平台【字符串】
        map.put("advtype", adStyle); //广告类型【字符串】 (开屏：kp，插屏：cp，视频：jlsp)
        map.put("appid", appId); //应用ID【字符串】
        map.put("tagid", positionTagId); //广告ID【字符串】 (各平台的广告位广告ID)
        map.put("type", requestType); //返回事件类型【字符串】
        // ERROR_OK becomes an empty string so a success carries no code; any other value, e.g.
        // -1100008, is stored as an Integer.
        map.put("errorcode", errorMsgAndLog == ERROR_OK ? "" : errorMsgAndLog); //错误码
        map.put("materialid", materialId); //物料id【字符串】
        // Success and failure callbacks do nothing, so a failed upload is neither retried nor
        // reported from here.
        AdvApi.adCollect(map).subscribe(new ApiObserver<ApiResponse<Object>>(null) {
            @Override
            public void onSuccess(@NonNull ApiResponse<Object> response) {
                //TODO:后期可以加上广告的展示次数的累计处理
            }

            @Override
            public void onFailure(@NonNull ApiException e) {

            }
        });
    }
}
