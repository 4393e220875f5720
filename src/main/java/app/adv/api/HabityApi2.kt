package app.adv.api

import app.account.api.ParamsBody
import app.api.HabityApiUrl
import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.bean.EmptyData
import com.lanrorex.basebiz.cloud.bean.CloudControlBean
import com.lanrorex.manage.biz.home.activity.vip.bean.PayBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipInfoBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipPackageBean
import com.lanrorex.manage.biz.home.bean.MeInfo
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo
import com.lanrorex.manage.biz.home.goal.bean.GoalDetail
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

interface HabityApi2 {
    /**
     * Mutating calls that return EmptyData or Any carry no useful payload, so callers should read
     * only the ApiResponse status.
     */
    @POST
    fun getHomeRedPack(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetHomeRedPack): Observable<ApiResponse<RedPack>>

    @POST
    fun amendCard(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sAmendCard): Observable<ApiResponse<EmptyData>>

    @POST
    fun editLocationAction(@Body body: ParamsBody, @Url url: String = HabityApiUrl.editLocationAction): Observable<ApiResponse<Any>>

    @POST
    fun addLocationAction(@Body body: ParamsBody, @Url url: String = HabityApiUrl.addLocationAction): Observable<ApiResponse<Any>>

    @POST
    fun unFriendAction(@Body body: ParamsBody, @Url url: String = HabityApiUrl.unFriendAction): Observable<ApiResponse<Any>>

    @POST
    fun andAddFriends(@Body body: ParamsBody, @Url url: String = HabityApiUrl.andAddFriends): Observable<ApiResponse<Any>>

    @POST
    fun deleteLocationInfo(@Body body: ParamsBody, @Url url: String = HabityApiUrl.deleteLocationInfo): Observable<ApiResponse<Any>>

    @POST
    fun updateUserAmapInfo(@Body body: ParamsBody, @Url url: String = HabityApiUrl.updateUserAmapInfo): Observable<ApiResponse<Any>>

    /**
     * The default address is HabityApiUrl.payMoney, not a constant named after this method, so
     * renaming either side will not show the link.
     */
    @POST
    fun getweiXinPay(@Body body: ParamsBody, @Url url: String = HabityApiUrl.payMoney): Observable<ApiResponse<PayBean>>

    @POST
    fun updataAppStart(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sUpdataAppStart): Observable<ApiResponse<Any>>

    @POST
    fun updataOnlineTime(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sUpdataOnlineTime): Observable<ApiResponse<Any>>

    @POST
    fun buriedPoint(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sBuriedPoint): Observable<ApiResponse<Any>>

    @POST
    fun getScrapingCard(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetScrapingCard): Observable<ApiResponse<ScrapingCard>>

    @POST
    fun getWallet(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetWallet): Observable<ApiResponse<WalletBean>>

    /**
     * The reply type is Any, so Gson or whichever converter is in use returns untyped maps or
     * lists, and callers must cast the result themselves.
     */
    @POST
    fun getDouble(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetDouble): Observable<ApiResponse<Any>>

    @POST
    fun addCleanDetailData(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sAddCleanDetailData): Observable<ApiResponse<String>>

    @POST
    fun addSpeedDetailData(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sAddSpeedDetailData): Observable<ApiResponse<String>>

    @POST
    fun getWalletCoinDetail(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetWalletCoinDetail): Observable<ApiResponse<WalletCoinDetailBean>>

    @POST
    fun getNewMemberSignTask(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sNewMemberTask): Observable<ApiResponse<TaskNewMemberBean>>

    @POST
    fun getEveryDayTask(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sEveryDayTask): Observable<ApiResponse<TaskEveryDayBean>>

    @POST
    fun signIn(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sSignIn): Observable<ApiResponse<SignInResult>>

    @POST
    fun canSignIn(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sCanSignIn): Observable<ApiResponse<CanSignInBean>>

    /**
     * Both this and getUserSignTask decode a MutableList of SignInItemBean. They differ only in
     * the default address, so a change to that bean's shape affects both.
     */
    @POST
    fun doSignInTask(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sDoSignInTask): Observable<ApiResponse<MutableList<SignInItemBean>>>

    @POST
    fun getUserSignTask(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sSignTask): Observable<ApiResponse<MutableList<SignInItemBean>>>

    @POST
    fun getNewMemberTaskBonus(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetNewMemberTaskBonus): Observable<ApiResponse<TaskBonusResult>>

    @POST
    fun getEveryDayTaskBonus(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetEveryDayTaskBonus): Observable<ApiResponse<TaskBonusResult>>

    @POST
    fun getMemberInfo(@Body body: ParamsBody, @Url url: String = HabityApiUrl.getMemberInfo): Observable<ApiResponse<VipInfoBean>>

    @POST
    fun getPayPackageInfo(@Body body: ParamsBody, @Url url: String = HabityApiUrl.payPackageInfo): Observable<ApiResponse<VipPackageBean>>

    @POST
    fun getUpdate(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sCheckUpdate): Observable<ApiResponse<UpdateBean>>

    @POST
    fun getSkinList(@Body body: ParamsBody, @Url url: String = HabityApiUrl.getSkinList): Observable<ApiResponse<SkinPeelerBeanInfo>>

    /**
     * Reads the sMyIndex address; the reply is decoded as MenuBean.
     */
    @POST
    fun getMenus(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sMyIndex): Observable<ApiResponse<MenuBean>>

    /**
     * Reads the sMeInfo address and decodes the reply as MeInfo, whatever the method name
     * suggests.
     */
    @POST
    fun getCleanData(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sMeInfo): Observable<ApiResponse<MeInfo>>

    /**
     * Starting, fetching, bonusing and progressing a goal all decode the same GoalDetail, so one
     * model change reaches all four calls.
     */
    @POST
    fun startTask(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sStartTask): Observable<ApiResponse<GoalDetail>>

    @POST
    fun collectGoals(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sCollectGoals): Observable<ApiResponse<EmptyData>>

    @POST
    fun getGoalDetail(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGoalDetail): Observable<ApiResponse<GoalDetail>>

    @POST
    fun getGoalBonus(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGoalTaskBonus): Observable<ApiResponse<GoalDetail>>

    @POST
    fun friendsList(@Body body: ParamsBody, @Url url: String = HabityApiUrl.friendsList): Observable<ApiResponse<FriendsListBean>>

    @POST
    fun friendsLocationList(@Body body: ParamsBody, @Url url: String = HabityApiUrl.friendsLocationList): Observable<ApiResponse<InAndOutAddressBean>>

    /**
     * Reads and collects the bubbles with the same list type; receiveGoldBubble returns the
     * updated list instead of a single result.
     */
    @POST
    fun getHomeBubble(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sHomeBubble): Observable<ApiResponse<MutableList<BubbleInfo>>>

    @POST
    fun receiveGoldBubble(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sReceiveGoldBubbleBonus): Observable<ApiResponse<MutableList<BubbleInfo>>>

    @POST
    fun updateTaskProgress(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sUpdateTaskProgress): Observable<ApiResponse<GoalDetail>>

    @POST
    fun getMessageNum(@Body body: ParamsBody, @Url url: String = HabityApiUrl.getMessageNum): Observable<ApiResponse<MsgNumBean>>

    @POST
    fun msgAction(@Body body: ParamsBody, @Url url: String = HabityApiUrl.msgAction): Observable<ApiResponse<Any>>

    @POST
    fun getCustomerServiceInfo(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sGetCostomerServiceInfo): Observable<ApiResponse<CustomerSericeInfo>>

    @POST
    fun myMessageList(@Body body: ParamsBody, @Url url: String = HabityApiUrl.myMessageList): Observable<ApiResponse<MsgListBean>>

    @POST
    fun appCloudControl(@Body body: ParamsBody, @Url url: String = HabityApiUrl.sCloudControl): Observable<ApiResponse<CloudControlBean>>

    /**
     * The only GET call and the only one with no default address: the caller must always pass the
     * full URL. Its body is parsed straight into WeatherBean with no ApiResponse wrapper, so this
     * service does not share the envelope used by every other call here.
     */
    @GET
    fun getWeather(@Url url: String): Observable<WeatherBean>
}
