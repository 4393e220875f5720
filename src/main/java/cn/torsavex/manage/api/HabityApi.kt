/*
 * Turns typed arguments into request bodies for one shared HabityApiService and returns that
 * service's RxJava Observables, so callers subscribe and choose threads themselves. Most methods
 * create a fresh ParamsBody, put named fields from their arguments, and hand it to the matching
 * service method. Three methods add doOnNext side effects that run on each emitted response before
 * the subscriber sees it: cloudControl caches a successful config in DiskCache, getUserSignTask
 * feeds sign-in data to UserTaskManager, and getMemberInfo copies membership fields into the
 * AccountManager account. Apart from those, no state is kept here and the methods can be called in
 * any order.
 */
package cn.torsavex.manage.api

import com.lanrorex.basebiz.api.ApiResponse
import com.lanrorex.basebiz.api.bean.EmptyData
import com.lanrorex.basebiz.cloud.bean.CloudControlBean
import com.lanrorex.manage.biz.home.activity.vip.bean.PayBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipInfoBean
import com.lanrorex.manage.biz.home.activity.vip.bean.VipPackageBean
import com.lanrorex.manage.biz.home.bean.MeInfo
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo
import com.lanrorex.manage.biz.home.goal.bean.GoalDetail
import com.lanrorex.manage.biz.home.goal.bean.GoalItem
import com.lanrorex.manage.biz.home.goal.bean.RedPack
import com.lanrorex.manage.biz.home.goal.bean.UserGoals
import com.lanrorex.manage.biz.home.goal.bean.WeatherBean
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo
import com.lanrorex.manage.biz.home.my.bean.MenuBean
import com.lanrorex.manage.biz.home.my.bean.ScrapingCard
import com.lanrorex.manage.biz.home.task.UserTaskManager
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
import com.lanrorex.manage.stats.applog.bean.OnlineLogBean

import app.account.AccountManager
import app.account.api.ApiClient
import app.account.api.DiskCache
import app.account.api.ParamsBody
import app.adv.api.HabityApiService
import app.api.ApiUrls

import io.reactivex.rxjava3.core.Observable

object HabityApi {
    /**
     * Created once when the object is first loaded. Every method below shares this one HabityApiService
     * instance.
     */
    @JvmField
    val sHabityApiService: HabityApiService = ApiClient.createService(HabityApiService::class.java)

    /**
     * 获取天气信息
     */
    @JvmStatic
    fun getWeather(city: String): Observable<WeatherBean> {
        // The only method that passes a full URL instead of a ParamsBody; city is concatenated as
        // is, with no encoding done here, so weatherUrl has to already end in a query part for the
        // "&city=" suffix to join it correctly.
        return sHabityApiService.getWeather(ApiUrls.weatherUrl + "&city=" + city)
    }

    /**
     * 获取云控
     */
    @JvmStatic
    fun cloudControl(): Observable<ApiResponse<CloudControlBean>> {
        // doOnNext runs before downstream observers, so the cache is written by the time a
        // subscriber handles the response.
        return sHabityApiService.appCloudControl(ParamsBody(2))
                .doOnNext { response ->
                    if (response.isSucceed()) {
                        // Only successful responses are cached, under the configUrl key, so a
                        // failed fetch leaves whatever config was cached earlier in place.
                        DiskCache.getInstance().writeCache(ApiUrls.configUrl, response)
                    }
                }
    }

    /**
     * 添加清理明细数据
     */
    @JvmStatic
    fun addCleanDetailData(type: String, size: Long): Observable<ApiResponse<String>> {
        val body = ParamsBody()
        body.put("type", type)
        // size is sent as text, for example 1048576L becomes "1048576".
        body.put("size", size.toString())
        return sHabityApiService.addCleanDetailData(body)
    }

    /**
     * 获取清理首页数据(清理处)
     */
    @JvmStatic
    fun getCleanData(): Observable<ApiResponse<MeInfo>> {
        return sHabityApiService.getCleanData(ParamsBody())
    }

    @JvmStatic
    fun getHomeBubble(): Observable<ApiResponse<List<BubbleInfo>>> {
        return sHabityApiService.getHomeBubble(ParamsBody())
    }

    @JvmStatic
    fun addSpeedDetailData(): Observable<ApiResponse<String>> {
        val body = ParamsBody()
        return sHabityApiService.addSpeedDetailData(body)
    }

    @JvmStatic
    fun getUpdate(): Observable<ApiResponse<UpdateBean>> {
        val body = ParamsBody(2)
        return sHabityApiService.getUpdate(body)
    }

    /**
     * 获取用户签到任务
     */
    @JvmStatic
    fun getUserSignTask(): Observable<ApiResponse<List<SignInItemBean>>> {
        val body = ParamsBody()
        body.put("", "")
        // The sign-in list is also pushed into UserTaskManager as a side effect of this request.
        return sHabityApiService.getUserSignTask(body)
                .doOnNext { response ->
                    if (response != null && response.isSucceedWithData) {
                        // Runs only when the response is non-null and succeeded with data; failed
                        // or empty responses leave the UserTaskManager config as it was.
                        UserTaskManager.setupConfig(response.data)
                    }
                }
    }


    @JvmStatic
    fun doSignInTask(signInItem: SignInItemBean, type: Int, isAmendAttendance: Boolean): Observable<ApiResponse<List<SignInItemBean>>> {
        val body = ParamsBody()
        body.put("day", signInItem.day)
        // The flag is sent as the string "1" or "0", whereas signIn sends is_complete as the
        // caller's Int unchanged.
        body.put("is_complete", if (isAmendAttendance) "1" else "0")
        body.put("type", type)
        return sHabityApiService.doSignInTask(body)
    }

    /**
     * 获取天天签到任务
     */
    @JvmStatic
    fun getEveryDayTask(): Observable<ApiResponse<TaskEveryDayBean>> {
        val body = ParamsBody()
        return sHabityApiService.getEveryDayTask(body)
    }

    /**
     * 是否可以天天签到
     */
    @JvmStatic
    fun canSignIn(): Observable<ApiResponse<CanSignInBean>> {
        val body = ParamsBody()
        return sHabityApiService.canSignIn(body)
    }

    /**
     * 获取天天签到奖励
     */
    @JvmStatic
    fun getEveryDayTaskBonus(taskId: Int, type: Int): Observable<ApiResponse<TaskBonusResult>> {
        val body = ParamsBody()
        // task_id and type go out as the caller's Ints; this method does no checking of its own.
        body.put("task_id", taskId)
        body.put("type", type)
        return sHabityApiService.getEveryDayTaskBonus(body)
    }

    /**
     * 获取新人签到任务
     */
    @JvmStatic
    fun getNewMemberTask(): Observable<ApiResponse<TaskNewMemberBean>> {
        val body = ParamsBody()
        return sHabityApiService.getNewMemberSignTask(body)
    }

    /**
     * 获取新人签到奖励
     */
    @JvmStatic
    fun getNewMemberTaskBonus(taskId: Int): Observable<ApiResponse<TaskBonusResult>> {
        val body = ParamsBody()
        body.put("task_id", taskId)
        return sHabityApiService.getNewMemberTaskBonus(body)
    }

    /**
     * 埋点上报
     */
    @JvmStatic
    fun buriedPoint(hashMap: Map<String, Any>): Observable<ApiResponse<Any>> {
        val body = ParamsBody(2)
        // buriedPoint, updataAppStart and updataOnlineTime share one shape: every entry of the
        // caller's map is copied into the body with putAllMap, so the map's keys decide the
        // request fields.
        body.putAllMap(hashMap)
        return sHabityApiService.buriedPoint(body)
    }

    /**
     * 上报应用启动
     */
    @JvmStatic
    fun updataAppStart(hashMap: Map<String, String>): Observable<ApiResponse<Any>> {
        val body = ParamsBody(2)
        body.putAllMap(hashMap)
        return sHabityApiService.updataAppStart(body)
    }

    /**
     * 上报上线时间
     */
    @JvmStatic
    fun updataOnlineTime(hashMap: Map<String, List<OnlineLogBean>>): Observable<ApiResponse<Any>> {
        val body = ParamsBody(2)
        body.putAllMap(hashMap)
        return sHabityApiService.updataOnlineTime(body)
    }

    // 每日签到
    @JvmStatic
    fun signIn(type: Int, isComplete: Int, day: Int): Observable<ApiResponse<SignInResult>> {
        val body = ParamsBody()
        body.put("type", type)
        body.put("is_complete", isComplete)
        body.put("day", day)
        return sHabityApiService.signIn(body)
    }

    @JvmStatic
    fun getHomeRedPack(type: Int = 2): Observable<ApiResponse<RedPack>> {
        val body = ParamsBody()
        body.put("type", type)
        return sHabityApiService.getHomeRedPack(body)
    }

    @JvmStatic
    fun getScrapingCard(type: Int = 2): Observable<ApiResponse<ScrapingCard>> {
        val body = ParamsBody()
        body.put("type", type)
        return sHabityApiService.getScrapingCard(body)
    }

    @JvmStatic
    fun receiveGoldBubble(bubbleNo: Int, type: Int = 1): Observable<ApiResponse<List<BubbleInfo>>> {
        val body = ParamsBody()
        body.put("no", bubbleNo)
        body.put("type", type)
        return sHabityApiService.receiveGoldBubble(body)
    }

    @JvmStatic
    fun getWalletCoinDetail(): Observable<ApiResponse<WalletCoinDetailBean>> {
        val body = ParamsBody().apply {
            // pagekey is fixed here, while myMessageList takes its pagekey from the caller.
            put("pagekey", "")
        }
        return sHabityApiService.getWalletCoinDetail(body)
    }

    @JvmStatic
    fun getTaskDetail(taskId: Int, num: Int): Observable<ApiResponse<GoalDetail>> {
        val body = ParamsBody().apply {
            put("task_id", taskId)
            put("num", num)
        }
        return sHabityApiService.getGoalDetail(body)
    }

    @JvmStatic
    fun amendCard(taskId: Int, taskNum: Int): Observable<ApiResponse<EmptyData>> {
        val body = ParamsBody().apply {
            put("task_id", taskId)
            put("task_num", taskNum)
        }
        return sHabityApiService.amendCard(body)
    }

    /**
     * 获取用户目标
     */
    @JvmStatic
    fun getUserGoals(): Observable<ApiResponse<UserGoals>> {
        return sHabityApiService.getUserGoals(ParamsBody())
    }

    @JvmStatic
    fun collectGoals(selectedGoals: List<GoalItem>): Observable<ApiResponse<EmptyData>> {
        val body = ParamsBody()
        // The selected goal ids are joined into one comma-separated string.
        var goals = ""
        (0 until selectedGoals.size).forEach {
            // A comma follows every id except the last, so ids 3, 7 and 9 give "3,7,9" and a
            // single id 5 gives "5"; an empty list leaves goals as "" and that is what gets sent.
            goals += if (it < (selectedGoals.size - 1)) {
                "${selectedGoals[it].id},"
            } else {
                "${selectedGoals[it].id}"
            }
        }
        body.put("lists", goals)
        return sHabityApiService.collectGoals(body)
    }

    @JvmStatic
    fun startTask(taskId: Int, taskNum: Int): Observable<ApiResponse<GoalDetail>> {
        val body = ParamsBody().apply {
            put("task_id", taskId)
            put("task_num", taskNum)
        }
        return sHabityApiService.startTask(body)
    }

    @JvmStatic
    fun updateTaskProgress(taskId: Int, taskNum: Int, num: Int): Observable<ApiResponse<GoalDetail>> {
        val body = ParamsBody().apply {
            put("task_id", taskId)
            put("task_num", taskNum)
            put("num", num)
        }
        return sHabityApiService.updateTaskProgress(body)
    }

    @JvmStatic
    fun getGoalTaskBonus(taskId: Int, taskNum: Int, type: Int): Observable<ApiResponse<GoalDetail>> {
        // Returns a GoalDetail, the same type as startTask and updateTaskProgress, so callers can
        // refresh the goal view from the bonus response.
        val body = ParamsBody().apply {
            put("task_id", taskId)
            put("task_num", taskNum)
            put("type", type)
        }
        return sHabityApiService.getGoalBonus(body)
    }

    @JvmStatic
    fun getMenus(): Observable<ApiResponse<MenuBean>> {
        return sHabityApiService.getMenus(ParamsBody())
    }

    @JvmStatic
    fun getSkinList(): Observable<ApiResponse<SkinPeelerBeanInfo>> {
        return sHabityApiService.getSkinList(ParamsBody())
    }

    @JvmStatic
    fun getPayPackageInfo(): Observable<ApiResponse<VipPackageBean>> {
            return sHabityApiService.getPayPackageInfo(ParamsBody())
    }

    @JvmStatic
    fun getWallet(): Observable<ApiResponse<WalletBean>> {
        val body = ParamsBody()
        return sHabityApiService.getWallet(body)
    }

    @JvmStatic
    fun getMemberInfo(): Observable<ApiResponse<VipInfoBean>> {
        // Besides returning the membership info, this call keeps the locally held account in step
        // with it.
        return sHabityApiService.getMemberInfo(ParamsBody())
                .doOnNext { response ->
                    if (response.isSucceedWithData) {
                        // Runs only on a successful response that has data; is_member and
                        // member_info are written onto the object returned by accountInfo, which
                        // is then passed to updateAccount, all before the subscriber receives the
                        // response.
                        AccountManager.getInstance().accountInfo.apply {
                            is_member = response.data.is_member
                            member_info = response.data.member_info
                            AccountManager.getInstance().updateAccount(this)
                        }
                    }
                }
    }

    @JvmStatic
    fun getweiXinPay(method: Int,package_type: Int): Observable<ApiResponse<PayBean>> {
        val body = ParamsBody()
        body.put("method", method)
        body.put("package_type", package_type)
        return sHabityApiService.getweiXinPay(body)
    }

    @JvmStatic
    fun getDouble(manycount: Int): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("manycount", manycount)
        return sHabityApiService.getDouble(body)
    }

    //消息列表

    @JvmStatic
    fun myMessageList(pagekey: String, pagesize: Int): Observable<ApiResponse<MsgListBean>> {
        // Paging is driven by the caller: pagekey and pagesize are sent as given.
        val body = ParamsBody()
        body.put("pagekey", pagekey)
        body.put("pagesize", pagesize)
        return sHabityApiService.myMessageList(body)
    }

    @JvmStatic
    fun getMessageNum(): Observable<ApiResponse<MsgNumBean>> {
        val body = ParamsBody()
        return sHabityApiService.getMessageNum(body)
    }

    @JvmStatic
    fun msgAction(message_id: String, type: Int): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("message_id", message_id)
        body.put("type", type)
        return sHabityApiService.msgAction(body)
    }

    @JvmStatic
    fun getCustomerSericeInfo(): Observable<ApiResponse<CustomerSericeInfo>> {
        val body = ParamsBody()
        return sHabityApiService.getCustomerServiceInfo(body)
    }




    @JvmStatic
    fun friendsList(): Observable<ApiResponse<FriendsListBean>> {
        val body = ParamsBody()
        return sHabityApiService.friendsList(body)
    }

    @JvmStatic
    fun friendsLocationList(friend_uid: String): Observable<ApiResponse<InAndOutAddressBean>> {
        val body = ParamsBody()
        body.put("friend_uid", friend_uid)
        return sHabityApiService.friendsLocationList(body)
    }

    /**
     * This overload sends every field of a location entry; the two-argument overload further down
     * calls the same service method.
     */
    @JvmStatic
    fun editLocationAction(id: String,
                           status: Int,
                           arrival_reminder: Int,
                           leave_reminder: Int,
                           title: String,
                           detail: String,
                           longitude: String,
                           latitude: String,
                           radius: Int): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("id", id)
        body.put("status", status)
        body.put("arrival_reminder", arrival_reminder)
        body.put("leave_reminder", leave_reminder)
        body.put("title", title)
        body.put("detail", detail)
        body.put("longitude", longitude)
        body.put("latitude", latitude)
        body.put("radius", radius)
        return sHabityApiService.editLocationAction(body)
    }

    @JvmStatic
    fun deleteLocationInfo(location_id: String): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("location_id", location_id)
        return sHabityApiService.deleteLocationInfo(body)
    }

    @JvmStatic
    fun unFriendAction(location_id: String): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        // The argument is named location_id but its value is sent under the key friend_uid.
        body.put("friend_uid", location_id)
        return sHabityApiService.unFriendAction(body)
    }

    @JvmStatic
    fun andAddFriends(phone: String): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("phone", phone)
        return sHabityApiService.andAddFriends(body)
    }

    @JvmStatic
    fun editLocationAction(id: String,status: Int): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("id", id)
        body.put("status", status)
        return sHabityApiService.editLocationAction(body)
    }



    @JvmStatic
    fun addLocationAction(friend_uid: String,
                          status: Int,
                          arrival_reminder: Int,
                          leave_reminder: Int,
                          title: String,
                          detail: String,
                          longitude: String,
                          latitude: String,
                          radius: Int): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("friend_uid", friend_uid)
        body.put("status", status)
        body.put("arrival_reminder", arrival_reminder)
        body.put("leave_reminder", leave_reminder)
        body.put("title", title)
        body.put("detail", detail)
        body.put("longitude", longitude)
        body.put("latitude", latitude)
        body.put("radius", radius)
        return sHabityApiService.addLocationAction(body)
    }
    @JvmStatic
    fun updateUserAmapInfo(tid: Long,trid: Long): Observable<ApiResponse<Any>> {
        val body = ParamsBody()
        body.put("tid", tid)
        body.put("trid", trid)
        return sHabityApiService.updateUserAmapInfo(body)
    }





}
