/*
 * The message passed to NotifyManager observers as the notifyObservers argument. Observers tell
 * messages apart by the int code, which is one of the TYPE constants below. Optional data and
 * content objects go with the code. The numbering has gaps: 23, 27, 29 to 31 and 33 are not
 * defined, so a new type must not reuse a value that is already taken.
 */
package androidx.appcompat.widget.shadow.core;

public class NotifyMsgEntity {
    public static final int TYPE_NET_CHANGE = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_AUTO_LOGIN = 3;
    public static final int TYPE_FOREGROUND_OR_BACKGROUND = 4;
    public static final int TYPE_LOGINOUT_ACTIVE = 5;
    public static final int TYPE_LOGINOUT = 6;
    public static final int TYPE_WIFI_NOTIFY = 7;
    public static final int TYPE_SO_LOAD_SUCCESS = 8;
    public static final int TYPE_SMALL_VIDEO_ITEM_LOCATION = 9;// 小视频在列表中的位置
    public static final int TYPE_SMALL_VIDEO_TOP_POSITION = 10;// 小视频在列表顶端的滚动位置
    public static final int TYPE_REWARD_VIDEO_FINISH = 11;// 视频激励广告观看完毕后处理类型
    public static final int TYPE_BIND_MOBILE = 12;//绑定手机号
    public static final int TYPE_CLEAR_WEBVIEW_CACHE = 13; // 清理网页缓存
    public static final int TYPE_HOME_DIALOG = 14; // 处理主界面dialog
    public static final int TYPE_MODFIFY_NICKNAME = 15; // 修改昵称
    public static final int TYPE_BIND_WEIXIN = 16; // 绑定微信
    public static final int TYPE_XIAOSHIPING_ONOFF = 17;// 小视频开关更改处理类型
    public static final int TYPE_VISITOR_LOGIN = 18;// 游客登录类型
    public static final int TYPE_VERIFY_CODE_ONOFF = 19;// 验证码开关更改
    public static final int TYPE_UNBIND = 20;// 解绑账号
    public static final int TYPE_REFRESH_GOLD = 21;// 刷新用户金币
    public static final int TYPE_PIN_TU_INFO = 22;// 拼图信息
    /**
     * The numbering skips 23 here.
     */
    public static final int TYPE_POLLING = 24;// 轮询
    public static final int TYPE_GOLD = 25;// 金币
    public static final int TYPE_EXCHANGE_GDT_HISTORY = 26;// 兑换历史gdt广告展示记录
    /**
     * 27 is skipped before this value.
     */
    public static final int TYPE_CSJ_VIDEO_FINISH = 28;// 穿山甲视频播放完成
    /**
     * 29 to 31 are skipped before this value.
     */
    public static final int TYPE_REWARD_VIDEO = 32;// 激励视频激活
    /**
     * 33 is skipped before this value.
     */
    public static final int TYPE_GDT_VIDEO_FINISH = 34;// 广点通视频播放完成

    //dsp 视频激励广告正常走完流程
    public static final int TYPE_DSP_VIDEO_FINISH = 35;

    
    
    /**
     * Defaults to 0, which matches no TYPE constant when setCode is never called.
     */
    public int code;
    /**
     * Filled by the two-argument notifyChange. The one-argument form leaves it null.
     */
    public Object data;
    /**
     * Neither notifyChange overload sets this, so it stays null unless a caller builds the entity
     * itself and passes it to notifyChange.
     */
    public Object content;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public Object getData() {
        return data;
    }
    public void setData(Object data) {
        this.data = data;
    }
    public Object getContent() {
        return content;
    }
    public void setContent(Object content) {
        this.content = content;
    }
    
}
