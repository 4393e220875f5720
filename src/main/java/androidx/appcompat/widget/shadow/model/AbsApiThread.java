/*
 * Abstract request task whose run() prepares shared request parameters and then does the
 * subclass's work. The first run creates a single static CommonParam under a class-level lock, and
 * every run calls reset() on it before calling doWork(). That order means doWork() implementations
 * can read commonParam without a null check. Each constructor passes a name and a Priority up to
 * AbsRequest. A dontResendData of true maps to LOW and false maps to NORMAL.
 */
package androidx.appcompat.widget.shadow.model;

import androidx.appcompat.widget.shadow.utils.UserAgentUtil;

import app.base.AppHelper;
import app.device.AppChannel;

/**
 * 请求事项类
 */
public abstract class AbsApiThread extends AbsRequest {

    public AbsApiThread() {
        this(null, Priority.NORMAL);
    }

    public AbsApiThread(Priority priority) {
        this(null, priority);
    }

    public AbsApiThread(boolean dontResendData) {
        this(null, dontResendData ? Priority.LOW : Priority.NORMAL);
    }

    public AbsApiThread(String name) {
        this(name, Priority.NORMAL);
    }

    public AbsApiThread(String name, Priority priority) {
        super(name, priority);
    }

    public AbsApiThread(String name, boolean dontResendData) {
        this(name, dontResendData ? Priority.LOW : Priority.NORMAL);
    }

    public abstract void doWork();

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads that race past the first from
     * both creating one.
     */
    public final void prepareCommonParam() {
        if (commonParam == null) {
            synchronized (AbsApiThread.class) {
                if (commonParam == null) {
                    commonParam = new CommonParam();
                }
            }
        }
        commonParam.reset();
    }

    /**
     * Final, so subclasses cannot skip preparing the parameters; they supply only doWork().
     */
    @Override
    public final void run() {
        prepareCommonParam();
        doWork();
    }

    /**
     * Device, location and app identity values shared by every request; the version and qid
     * defaults are read once, when the single instance is created.
     */
    public static class CommonParam {
        public String city;//市区编码
        public String coordtime;
        public String deviceId;//设备
        public String dspver;//dspver版本号
        public String ime;//ID串
        public String iscustomimei;//是否为自定义imei
        public String lat;//纬度
        public String lng;//经度
        public String operatortype;//运营商
        public String os;//操作系统
        public String position;//城市区域
        public String refer;//来自页面
        public String vendor;
        public String userAgent = UserAgentUtil.getUserAgent();//userAgent
        public String softType = "qmxtg";//软件类型
        public String softName = "qmxtgandroid";//软件名
        public String qid = AppChannel.getAppQid();//qid
        public String typeId = "qmxtgandroid";//类型id
        public String ver = AppConfig.getAppVer();//版本号


        public CommonParam() {
            AppHelper.getApp();
            throw null;
        }

        public synchronized void reset() {

        }
    }

    /**
     * One instance shared by all AbsApiThread subclasses, created lazily by prepareCommonParam().
     */
    public static AbsApiThread.CommonParam commonParam = null;
}
