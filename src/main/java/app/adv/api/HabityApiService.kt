/*
 * Declares the app's Retrofit server calls. Almost every method POSTs a ParamsBody as the request
 * body to the address given by @Url, and emits the reply decoded as an ApiResponse wrapping one
 * bean, list or untyped value. The @Url parameter replaces the client's base URL. Each method's
 * default is one constant from ApiUrls, so a caller can aim any call at another address without
 * adding a method. Kotlin callers get these defaults, but Java callers see no defaults and must
 * always pass the address. Each returned Observable is cold: nothing is sent until it is
 * subscribed, and every new subscription sends the request again.
 */
package app.adv.api

import app.account.api.ParamsBody
import app.api.ApiUrls
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.bean.EmptyData
import com.lanrorex.basebiz.cloud.bean.CloudControlBean
import com.lanrorex.manage.biz.home.activity.vip.bean.PayBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipInfoBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipPackageBean
import com.lanrorex.manage.biz.home.bean.MeInfo
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo
import com.lanrorex.manage.biz.home.goal.bean.GoalDetail
import com.lanrorex.manage.biz.home.goal.bean.UserGoals
import com.lanrorex.manage.biz.home.goal.bean.RedPack
import com.lanrorex.manage.biz.home.goal.bean.WeatherBean
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo
import com.lanrorex.manage.biz.home.my.bean.MenuBean
import com.lanrorex.manage.biz.home.my.bean.ScrapingCard
import com.lanrorex.manage.biz.home.task.bean.CanSignInBean
import com.lanrorex.manage.biz.home.task.bean.SignInItemBean
import com.lanrorex.manage.biz.home.task.bean.SignInResult
import com.lanrorex.manage.biz.home.task.bean.TaskBonusResult
import com.lanrorex.manage.biz.home.task.bean.TaskEveryDayBean
import com.lanrorex.manage.biz.home.task.bean.TaskNewMemberBean
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean
import com.lanrorex.manage.biz.home.trace.bean.InAndOutAddressBean
import com.lanrorex.manage.biz.home.trace.bean.MsgListBean
import com.lanrorex.manage.biz.home.trace.bean.MsgNumBean
import com.lanrorex.manage.biz.setting.bean.SkinPeelerBeanInfo
import com.lanrorex.manage.biz.setting.bean.WalletBean
import com.lanrorex.manage.biz.setting.bean.WalletCoinDetailBean
import com.lanrorex.manage.biz.update.UpdateBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Request and reply shapes are fixed per method here, while what each request asks for lives in
 * the ParamsBody contents; no method adds headers or query parameters of its own.
 */
interface HabityApiService {
    /**
     * Mutating calls that return EmptyData or Any carry no useful payload, so callers should read
     * only the ApiResponse status.
     */
    @POST
    fun getHomeRedPack(@Body body: ParamsBody, @Url url: String = ApiUrls.redPacketBubbleUrl): Observable<ApiResponse<RedPack>>

    /**
     * Its default constant is punchInUrl, which the method name does not echo, so search ApiUrls
     * by the constant when tracing this call.
     */
    @POST
    fun amendCard(@Body body: ParamsBody, @Url url: String = ApiUrls.punchInUrl): Observable<ApiResponse<EmptyData>>

    /**
     * editLocationAction and addLocationAction share body and reply types and differ only in the
     * default address, so an explicit url pointing at the other constant compiles and runs
     * unnoticed.
     */
    @POST
    fun editLocationAction(@Body body: ParamsBody, @Url url: String = ApiUrls.editLocationUrl): Observable<ApiResponse<Any>>

    @POST
    fun addLocationAction(@Body body: ParamsBody, @Url url: String = ApiUrls.addLocationUrl): Observable<ApiResponse<Any>>

    /**
     * The friend removal and addition calls below likewise share one signature; only the default
     * constant tells unFriendAction from andAddFriends.
     */
    @POST
    fun unFriendAction(@Body body: ParamsBody, @Url url: String = ApiUrls.unFriendUrl): Observable<ApiResponse<Any>>

    @POST
    fun andAddFriends(@Body body: ParamsBody, @Url url: String = ApiUrls.addFriendsUrl): Observable<ApiResponse<Any>>

    @POST
    fun deleteLocationInfo(@Body body: ParamsBody, @Url url: String = ApiUrls.deleteLocationUrl): Observable<ApiResponse<Any>>

    @POST
    fun updateUserAmapInfo(@Body body: ParamsBody, @Url url: String = ApiUrls.updateAmapInfoUrl): Observable<ApiResponse<Any>>

    /**
     * The default address is ApiUrls.payMoneyUrl, not a constant named after this method, so
     * renaming either side will not show the link.
     */
    @POST
    fun getweiXinPay(@Body body: ParamsBody, @Url url: String = ApiUrls.payMoneyUrl): Observable<ApiResponse<PayBean>>

    /**
     * updataAppStart, updataOnlineTime and buriedPoint have the same signature and each posts to
     * its own log address constant; callers that ignore the reply still have to subscribe for the
     * post to go out.
     */
    @POST
    fun updataAppStart(@Body body: ParamsBody, @Url url: String = ApiUrls.appStartLogUrl): Observable<ApiResponse<Any>>

    @POST
    fun updataOnlineTime(@Body body: ParamsBody, @Url url: String = ApiUrls.onlineTimeLogUrl): Observable<ApiResponse<Any>>

    @POST
    fun buriedPoint(@Body body: ParamsBody, @Url url: String = ApiUrls.activityLogUrl): Observable<ApiResponse<Any>>

    @POST
    fun getScrapingCard(@Body body: ParamsBody, @Url url: String = ApiUrls.scrapingCardUrl): Observable<ApiResponse<ScrapingCard>>

    /**
     * The wallet reads point at the bonus constants: getWallet at selectBonusUrl and
     * getWalletCoinDetail at detailBonusUrl.
     */
    @POST
    fun getWallet(@Body body: ParamsBody, @Url url: String = ApiUrls.selectBonusUrl): Observable<ApiResponse<WalletBean>>

    /**
     * The reply type is Any, so Gson or whichever converter is in use returns untyped maps or
     * lists, and callers must cast the result themselves.
     */
    @POST
    fun getDouble(@Body body: ParamsBody, @Url url: String = ApiUrls.doubleGetUrl): Observable<ApiResponse<Any>>

    /**
     * This and addSpeedDetailData read the reply's data as a String rather than a bean, so both
     * share one reply shape.
     */
    @POST
    fun addCleanDetailData(@Body body: ParamsBody, @Url url: String = ApiUrls.addCleanDetailUrl): Observable<ApiResponse<String>>

    @POST
    fun addSpeedDetailData(@Body body: ParamsBody, @Url url: String = ApiUrls.addSpeedDetailUrl): Observable<ApiResponse<String>>

    @POST
    fun getWalletCoinDetail(@Body body: ParamsBody, @Url url: String = ApiUrls.detailBonusUrl): Observable<ApiResponse<WalletCoinDetailBean>>

    /**
     * The new-member and everyday task lists use separate reply beans, but their bonus calls,
     * getNewMemberTaskBonus and getEveryDayTaskBonus, both decode TaskBonusResult.
     */
    @POST
    fun getNewMemberSignTask(@Body body: ParamsBody, @Url url: String = ApiUrls.guestNewUserWorkUrl): Observable<ApiResponse<TaskNewMemberBean>>

    @POST
    fun getEveryDayTask(@Body body: ParamsBody, @Url url: String = ApiUrls.guestDayWorkUrl): Observable<ApiResponse<TaskEveryDayBean>>

    /**
     * signIn and canSignIn hit different guest constants and decode different beans: SignInResult
     * for the action and CanSignInBean for the check.
     */
    @POST
    fun signIn(@Body body: ParamsBody, @Url url: String = ApiUrls.guestSignInUrl): Observable<ApiResponse<SignInResult>>

    @POST
    fun canSignIn(@Body body: ParamsBody, @Url url: String = ApiUrls.guestJudgeSignUrl): Observable<ApiResponse<CanSignInBean>>

    /**
     * Both this and getUserSignTask decode a List of SignInItemBean. They differ only in
     * the default address, so a change to that bean's shape affects both.
     */
    @POST
    fun doSignInTask(@Body body: ParamsBody, @Url url: String = ApiUrls.guestDoSignTaskUrl): Observable<ApiResponse<List<SignInItemBean>>>

    @POST
    fun getUserSignTask(@Body body: ParamsBody, @Url url: String = ApiUrls.guestUserInfoUrl): Observable<ApiResponse<List<SignInItemBean>>>

    @POST
    fun getNewMemberTaskBonus(@Body body: ParamsBody, @Url url: String = ApiUrls.guestDoBindTaskUrl): Observable<ApiResponse<TaskBonusResult>>

    @POST
    fun getEveryDayTaskBonus(@Body body: ParamsBody, @Url url: String = ApiUrls.guestDoTaskUrl): Observable<ApiResponse<TaskBonusResult>>

    /**
     * Member info, the package list and the getweiXinPay order each decode a bean of their own.
     */
    @POST
    fun getMemberInfo(@Body body: ParamsBody, @Url url: String = ApiUrls.memberInfoUrl): Observable<ApiResponse<VipInfoBean>>

    @POST
    fun getPayPackageInfo(@Body body: ParamsBody, @Url url: String = ApiUrls.packageInfoUrl): Observable<ApiResponse<VipPackageBean>>

    /**
     * The update check posts to androidIndexUrl and decodes UpdateBean.
     */
    @POST
    fun getUpdate(@Body body: ParamsBody, @Url url: String = ApiUrls.androidIndexUrl): Observable<ApiResponse<UpdateBean>>

    @POST
    fun getSkinList(@Body body: ParamsBody, @Url url: String = ApiUrls.skinInfoUrl): Observable<ApiResponse<SkinPeelerBeanInfo>>

    /**
     * Reads the mineUrl address; the reply is decoded as MenuBean.
     */
    @POST
    fun getMenus(@Body body: ParamsBody, @Url url: String = ApiUrls.mineUrl): Observable<ApiResponse<MenuBean>>

    /**
     * Reads the cleanDataUrl address and decodes the reply as MeInfo, whatever the method name
     * suggests.
     */
    @POST
    fun getCleanData(@Body body: ParamsBody, @Url url: String = ApiUrls.cleanDataUrl): Observable<ApiResponse<MeInfo>>

    /**
     * Starting, fetching, bonusing and progressing a goal all decode the same GoalDetail, so one
     * model change reaches all four calls.
     */
    @POST
    fun startTask(@Body body: ParamsBody, @Url url: String = ApiUrls.startTaskUrl): Observable<ApiResponse<GoalDetail>>

    /**
     * getUserGoals reads userInfoUrl, while getUserSignTask reads guestUserInfoUrl; the two
     * constants are close in name but are separate addresses with different reply types.
     */
    @POST
    fun getUserGoals(@Body body: ParamsBody, @Url url: String = ApiUrls.userInfoUrl): Observable<ApiResponse<UserGoals>>

    /**
     * collectGoals decodes EmptyData, unlike the other goal calls, which return GoalDetail or
     * UserGoals.
     */
    @POST
    fun collectGoals(@Body body: ParamsBody, @Url url: String = ApiUrls.collectTaskUrl): Observable<ApiResponse<EmptyData>>

    @POST
    fun getGoalDetail(@Body body: ParamsBody, @Url url: String = ApiUrls.getTaskUrl): Observable<ApiResponse<GoalDetail>>

    @POST
    fun getGoalBonus(@Body body: ParamsBody, @Url url: String = ApiUrls.doTaskUrl): Observable<ApiResponse<GoalDetail>>

    /**
     * Each friend read decodes its own bean: FriendsListBean for the friends and
     * InAndOutAddressBean for their locations.
     */
    @POST
    fun friendsList(@Body body: ParamsBody, @Url url: String = ApiUrls.friendsListUrl): Observable<ApiResponse<FriendsListBean>>

    @POST
    fun friendsLocationList(@Body body: ParamsBody, @Url url: String = ApiUrls.friendsLocationListUrl): Observable<ApiResponse<InAndOutAddressBean>>

    /**
     * Reads and collects the bubbles with the same list type; receiveGoldBubble returns the
     * updated list instead of a single result.
     */
    @POST
    fun getHomeBubble(@Body body: ParamsBody, @Url url: String = ApiUrls.bubbleIndexUrl): Observable<ApiResponse<List<BubbleInfo>>>

    @POST
    fun receiveGoldBubble(@Body body: ParamsBody, @Url url: String = ApiUrls.receiveBubbleUrl): Observable<ApiResponse<List<BubbleInfo>>>

    @POST
    fun updateTaskProgress(@Body body: ParamsBody, @Url url: String = ApiUrls.editTaskUrl): Observable<ApiResponse<GoalDetail>>

    /**
     * The message calls split into a count (MsgNumBean), an action with an untyped reply, and the
     * list itself (MsgListBean), each on its own constant.
     */
    @POST
    fun getMessageNum(@Body body: ParamsBody, @Url url: String = ApiUrls.messageNumUrl): Observable<ApiResponse<MsgNumBean>>

    @POST
    fun msgAction(@Body body: ParamsBody, @Url url: String = ApiUrls.msgActionUrl): Observable<ApiResponse<Any>>

    @POST
    fun getCustomerServiceInfo(@Body body: ParamsBody, @Url url: String = ApiUrls.customerServiceUrl): Observable<ApiResponse<CustomerSericeInfo>>

    @POST
    fun myMessageList(@Body body: ParamsBody, @Url url: String = ApiUrls.myMessageListUrl): Observable<ApiResponse<MsgListBean>>

    /**
     * Posts to configUrl and decodes CloudControlBean.
     */
    @POST
    fun appCloudControl(@Body body: ParamsBody, @Url url: String = ApiUrls.configUrl): Observable<ApiResponse<CloudControlBean>>

    /**
     * The only GET call and the only one with no default address: the caller must always pass the
     * full URL. Its body is parsed straight into WeatherBean with no ApiResponse wrapper, so this
     * service does not share the envelope used by every other call here.
     */
    @GET
    fun getWeather(@Url url: String): Observable<WeatherBean>
}
