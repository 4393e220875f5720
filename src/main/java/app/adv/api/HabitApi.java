/*
 * Declares POST calls whose target address is passed with each call through Retrofit's @Url
 * parameter. Each call sends a ParamsRequestBody as the request body and decodes the reply into an
 * ApiResponse of the declared type, wrapped in l_2. The nested HabitApiDefaults class gives each
 * call a static companion that picks the address. If the bit with value 2 is set in mask, the
 * companion uses the matching ApiPaths constant; otherwise it forwards the caller's url unchanged.
 * A non-null marker makes every companion throw UnsupportedOperationException before the interface
 * is touched, so callers must pass null there.
 */
package app.adv.api;

import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.api.bean.EmptyData;
import com.lanrorex.basebiz.cloud.bean.CloudControlBean;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo;
import com.lanrorex.manage.biz.home.goal.bean.GoalDetail;
import com.lanrorex.manage.biz.home.goal.bean.UserGoals;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;
import com.lanrorex.manage.biz.home.task.bean.TaskEveryDayBean;
import com.lanrorex.manage.biz.home.task.bean.TaskNewMemberBean;
import com.lanrorex.manage.biz.setting.bean.WalletBean;
import com.lanrorex.manage.biz.setting.bean.WalletCoinDetailBean;
import com.lanrorex.manage.biz.update.UpdateBean;

import app.account.api.ParamsRequestBody;
import app.server.ApiPaths;

import h.a.a.b.l_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface HabitApi {

    /**
     * 获取app的版本信息
     */
    @POST
    l_2<ApiResponse<UpdateBean>> getUpdate(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取用户任务信息数据
     */
    @POST
    l_2<ApiResponse<UserGoals>> getUserGoals(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取首页用户冒泡数据
     */
    @POST
    l_2<ApiResponse<List<BubbleInfo>>> getHomeBubble(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取我的页面请求数据
     */
    @POST
    l_2<ApiResponse<MeInfo>> getCleanData(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取任务列表详情信息
     */
    @POST
    l_2<ApiResponse<GoalDetail>> getGoalDetail(@Body ParamsRequestBody body, @Url String url);

    /**
     * 开始任务
     */
    @POST
    l_2<ApiResponse<GoalDetail>> startTask(@Body ParamsRequestBody body, @Url String url);

    /**
     * 完成任务领取金币
     */
    @POST
    l_2<ApiResponse<GoalDetail>> getGoalBonus(@Body ParamsRequestBody body, @Url String url);

    /**
     * 双倍奖励
     */
    @POST
    l_2<ApiResponse<Object>> getDouble(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取客服联系信息
     */
    @POST
    l_2<ApiResponse<CustomerSericeInfo>> getCustomerServiceInfo(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取天天赚模块数据
     */
    @POST
    l_2<ApiResponse<TaskEveryDayBean>> getEveryDayTask(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取新人任务模块数据
     */
    @POST
    l_2<ApiResponse<TaskNewMemberBean>> getNewMemberSignTask(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取云控配置
     */
    @POST
    l_2<ApiResponse<CloudControlBean>> appCloudControl(@Body ParamsRequestBody body, @Url String url);

    /**
     * 埋点
     */
    @POST
    l_2<ApiResponse<Object>> buriedPoint(@Body ParamsRequestBody body, @Url String url);

    /**
     * 冒泡金币奖励
     */
    @POST
    l_2<ApiResponse<List<BubbleInfo>>> receiveGoldBubble(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取用户钱包数据
     */
    @POST
    l_2<ApiResponse<WalletBean>> getWallet(@Body ParamsRequestBody body, @Url String url);

    /**
     * 获取用户钱包金币明细
     */
    @POST
    l_2<ApiResponse<WalletCoinDetailBean>> getWalletCoinDetail(@Body ParamsRequestBody body, @Url String url);


    /**
     * app启动数据上报
     */
    @POST
    l_2<ApiResponse<Object>> updataAppStart(@Body ParamsRequestBody body, @Url String url);

    /**
     * 用户在线时长上报
     */
    @POST
    l_2<ApiResponse<Object>> updataOnlineTime(@Body ParamsRequestBody body, @Url String url);

    /**
     * 收集目标
     */
    @POST
    l_2<ApiResponse<EmptyData>> collectGoals(@Body ParamsRequestBody body, @Url String url);

    /**
     * 清理详情上报
     */
    @POST
    l_2<ApiResponse<String>> addCleanDetailData(@Body ParamsRequestBody body, @Url String url);

    /**
     * 超速详情上报
     */
    @POST
    l_2<ApiResponse<String>> addSpeedDetailData(@Body ParamsRequestBody body, @Url String url);

    /**
     * 默认参数调用：mask 第 2 位为 1 时使用默认请求地址，marker 非空时不支持
     */
    final class HabitApiDefaults {

        /**
         * Returns the l_2 from addCleanDetailData as a raw type, so the ApiResponse<String>
         * parameter is lost and callers must cast. Worked example: mask 2 gives 2 & 2 = 2, so
         * ApiPaths.addCleanDetailUrl is used and the url argument is never read. Mask 0 or 1 gives
         * 0, so url is forwarded. Mask 3 gives 2 and again picks the default. Only the bit with
         * value 2 is inspected; the other bits of mask have no effect.
         */
        public static l_2 addCleanDetailDataDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            // Checked before the mask, so a non-null marker throws even when the default address
            // would have been chosen, and the interface method is never called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addCleanDetailData");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.addCleanDetailUrl;
                return habitApi.addCleanDetailData(paramsRequestBody, defaultUrl);
            } else {
                // With the flag clear, url reaches the interface exactly as given. A null url is
                // not replaced by the default here.
                return habitApi.addCleanDetailData(paramsRequestBody, url);
            }
        }

        /**
         * Same selection rule as addCleanDetailDataDefault, falling back to
         * ApiPaths.addSpeedDetailUrl. The interface declares ApiResponse<String> for this call,
         * but the raw return type drops it.
         */
        public static l_2 addSpeedDetailDataDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            // The exception message names addSpeedDetailData, so a stack trace identifies which
            // companion rejected the marker.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSpeedDetailData");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.addSpeedDetailUrl;
                return habitApi.addSpeedDetailData(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.addSpeedDetailData(paramsRequestBody, url);
            }
        }

        /**
         * Cloud-control configuration falls back to ApiPaths.configIndexUrl. A caller with no
         * address of its own must set the bit with value 2, or its url, even if null, is sent as
         * is.
         */
        public static l_2 appCloudControlDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: appCloudControl");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.configIndexUrl;
                return habitApi.appCloudControl(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.appCloudControl(paramsRequestBody, url);
            }
        }

        /**
         * buriedPoint falls back to ApiPaths.activityLogUrl. The interface already declares the
         * payload as Object, so the raw return type loses no detail here.
         */
        public static l_2 buriedPointDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buriedPoint");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.activityLogUrl;
                return habitApi.buriedPoint(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.buriedPoint(paramsRequestBody, url);
            }
        }

        /**
         * collectGoals falls back to ApiPaths.collectTaskUrl. Its reply decodes as
         * ApiResponse<EmptyData>, not Object.
         */
        public static l_2 collectGoalsDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collectGoals");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.collectTaskUrl;
                return habitApi.collectGoals(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.collectGoals(paramsRequestBody, url);
            }
        }

        /**
         * getCleanData falls back to ApiPaths.cleanDataUrl, and its reply decodes as MeInfo.
         */
        public static l_2 getCleanDataDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCleanData");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.cleanDataUrl;
                return habitApi.getCleanData(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getCleanData(paramsRequestBody, url);
            }
        }

        /**
         * getCustomerServiceInfo falls back to ApiPaths.customerServiceUrl, and its reply decodes
         * as CustomerSericeInfo.
         */
        public static l_2 getCustomerServiceInfoDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerServiceInfo");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.customerServiceUrl;
                return habitApi.getCustomerServiceInfo(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getCustomerServiceInfo(paramsRequestBody, url);
            }
        }

        /**
         * getDouble falls back to ApiPaths.doubleGetUrl. Its payload is declared as Object, so
         * callers read the result untyped.
         */
        public static l_2 getDoubleDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDouble");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.doubleGetUrl;
                return habitApi.getDouble(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getDouble(paramsRequestBody, url);
            }
        }

        /**
         * getEveryDayTask falls back to ApiPaths.dayWorkUrl, and its reply decodes as
         * TaskEveryDayBean.
         */
        public static l_2 getEveryDayTaskDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEveryDayTask");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.dayWorkUrl;
                return habitApi.getEveryDayTask(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getEveryDayTask(paramsRequestBody, url);
            }
        }

        /**
         * getGoalBonus falls back to ApiPaths.doTaskUrl. This call, getGoalDetail and startTask
         * all decode GoalDetail and take the same body type, so the chosen address alone tells the
         * three requests apart.
         */
        public static l_2 getGoalBonusDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalBonus");
            } else if ((mask & 2) != 0) {
                // Changing this constant redirects the default getGoalBonus request without
                // changing how its reply is decoded.
                String defaultUrl = ApiPaths.doTaskUrl;
                return habitApi.getGoalBonus(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getGoalBonus(paramsRequestBody, url);
            }
        }

        /**
         * getGoalDetail falls back to ApiPaths.getTaskUrl. It shares the GoalDetail reply type
         * with startTaskDefault and getGoalBonusDefault.
         */
        public static l_2 getGoalDetailDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGoalDetail");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.getTaskUrl;
                return habitApi.getGoalDetail(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getGoalDetail(paramsRequestBody, url);
            }
        }

        /**
         * getHomeBubble falls back to ApiPaths.bubbleIndexUrl. Its reply decodes as a List of
         * BubbleInfo, the same as receiveGoldBubble.
         */
        public static l_2 getHomeBubbleDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomeBubble");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.bubbleIndexUrl;
                return habitApi.getHomeBubble(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getHomeBubble(paramsRequestBody, url);
            }
        }

        /**
         * getNewMemberSignTask falls back to ApiPaths.newUserWorkUrl, and its reply decodes as
         * TaskNewMemberBean.
         */
        public static l_2 getNewMemberSignTaskDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNewMemberSignTask");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.newUserWorkUrl;
                return habitApi.getNewMemberSignTask(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getNewMemberSignTask(paramsRequestBody, url);
            }
        }

        /**
         * getUpdate falls back to ApiPaths.androidIndexUrl, and its reply decodes as UpdateBean.
         */
        public static l_2 getUpdateDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUpdate");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.androidIndexUrl;
                return habitApi.getUpdate(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getUpdate(paramsRequestBody, url);
            }
        }

        /**
         * getUserGoals falls back to ApiPaths.userInfoUrl, and its reply decodes as UserGoals.
         */
        public static l_2 getUserGoalsDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserGoals");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.userInfoUrl;
                return habitApi.getUserGoals(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getUserGoals(paramsRequestBody, url);
            }
        }

        /**
         * getWallet falls back to ApiPaths.selectBonusUrl, and its reply decodes as WalletBean.
         */
        public static l_2 getWalletDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWallet");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.selectBonusUrl;
                return habitApi.getWallet(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getWallet(paramsRequestBody, url);
            }
        }

        /**
         * getWalletCoinDetail falls back to ApiPaths.detailBonusUrl, and its reply decodes as
         * WalletCoinDetailBean. The address is its only link to getWalletDefault.
         */
        public static l_2 getWalletCoinDetailDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWalletCoinDetail");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.detailBonusUrl;
                return habitApi.getWalletCoinDetail(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.getWalletCoinDetail(paramsRequestBody, url);
            }
        }

        /**
         * receiveGoldBubble falls back to ApiPaths.receiveBubbleUrl. It decodes the same List of
         * BubbleInfo as getHomeBubble, so both replies can feed the same handling.
         */
        public static l_2 receiveGoldBubbleDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: receiveGoldBubble");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.receiveBubbleUrl;
                return habitApi.receiveGoldBubble(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.receiveGoldBubble(paramsRequestBody, url);
            }
        }

        /**
         * startTask falls back to ApiPaths.startTaskUrl, and its reply decodes as GoalDetail.
         */
        public static l_2 startTaskDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startTask");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.startTaskUrl;
                return habitApi.startTask(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.startTask(paramsRequestBody, url);
            }
        }

        /**
         * updataAppStart falls back to ApiPaths.startLogUrl. Its payload is declared as Object.
         */
        public static l_2 updataAppStartDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updataAppStart");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.startLogUrl;
                return habitApi.updataAppStart(paramsRequestBody, defaultUrl);
            } else {
                return habitApi.updataAppStart(paramsRequestBody, url);
            }
        }

        /**
         * updataOnlineTime falls back to ApiPaths.onlineTimeLogUrl. Like every other companion, it
         * checks marker first, then bit value 2 of mask, then forwards to the interface method.
         */
        public static l_2 updataOnlineTimeDefault(HabitApi habitApi, ParamsRequestBody paramsRequestBody, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updataOnlineTime");
            } else if ((mask & 2) != 0) {
                String defaultUrl = ApiPaths.onlineTimeLogUrl;
                return habitApi.updataOnlineTime(paramsRequestBody, defaultUrl);
            } else {
                // With the bit with value 2 clear, for example mask 1, since 1 & 2 = 0, the
                // caller's url is passed to updataOnlineTime unchanged.
                return habitApi.updataOnlineTime(paramsRequestBody, url);
            }
        }
    }
}
