/*
 * Holds four base addresses that AdvApiUrl.init joins with its paths; each is empty until
 * assigned.
 */
package androidx.appcompat.widget.shadow.api;

public class ApiAdConfig {
    public static String sAdv = "";
    public static String sCultivate = "";
    public static String sLog = "";
    public static String sAd = "";
}
