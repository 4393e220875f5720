package app.account.api;

/**
 * 账户接口地址
 * <p>
 * DomainConfig sets userDomain and toolDomain and then calls init, which builds every account URL
 * from them; the addresses stay empty until then.
 */
public class ApiUrlConfig {
    public static final String TAG = "api";

    public static String userDomain = "";
    public static String toolDomain = "";

    public static String sAccountLoginVisitor = "";
    public static String sAccountLoginMobile = "";
    public static String sAccountAutoLogin = "";
    public static String sAccountLoginOneKey = "";
    public static String sAccountThirdLogin = "";
    public static String sAccountBindMobile = "";
    public static String sAccountBindThirdAccount = "";
    public static String sAccountExist = "";
    public static String sAccountNewPrize = "";
    public static String sSendSms = "";
    public static String sToolGetLocation = "";

    /**
     * Call after both domains are set; calling again rebuilds every address from the current
     * domains.
     */
    public static void init() {
        // Each address is the domain plus a fixed path, e.g. userDomain D gives D +
        // "/user/login/visitor".
        sAccountLoginVisitor = userDomain + "/user/login/visitor";
        sAccountLoginMobile = userDomain + "/user/login/mobile";
        sAccountAutoLogin = userDomain + "/user/login/auto";
        sAccountLoginOneKey = userDomain + "/user/login/one_key";
        sAccountThirdLogin = userDomain + "/user/login/third";
        sAccountBindMobile = userDomain + "/user/bind/mobile";
        sAccountBindThirdAccount = userDomain + "/user/bind/third";
        sAccountExist = userDomain + "/user/account/exist";
        sAccountNewPrize = userDomain + "/user/new_prize";
        sSendSms = userDomain + "/sms/send";
        // Only the location address uses toolDomain.
        sToolGetLocation = toolDomain + "/location/get";
    }
}
