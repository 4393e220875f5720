/*
 * Process-wide static holder for the app version strings and the type id, read and written through
 * static accessors. The values start as null until a setter runs. AbsApiThread.CommonParam reads
 * getAppVer() when it is created, so appVer has to be set before the first request runs.
 */
package androidx.appcompat.widget.shadow.model;

public class AppConfig {
    /**
     * app 版本
     */
    public static String appVer;
    /**
     * app Int 版本
     */
    public static String appVerInt;
    /**
     * typeId 类型id
     */
    public static String appTypeId;
    public static String getAppVerInt() {
        return appVerInt;
    }

    public static void setAppVerInt(String appVerInt) {
        AppConfig.appVerInt = appVerInt;
    }

    public static String getAppTypeId() {
        return appTypeId;
    }

    public static void setAppTypeId(String appTypeId) {
        AppConfig.appTypeId = appTypeId;

    }

    public static String getAppVer() {
        return appVer;
    }

    public static void setAppVer(String appVer) {
        AppConfig.appVer = appVer;
    }

    /**
     * Stores nothing; the value is discarded.
     */
    public static void setAppVersInt(String appVersInt) {
    }

    /**
     * Returns the four-character string "null", not a null reference.
     */
    public static String getAppVersInt() {
        return "null";
    }

}
