package androidx.appcompat.widget.shadow.utils;

/**
 * Decides whether an SDK error code is worth an ad "fail" log. True means: log it.
 * The SDK callers already leave out the app's own non-errors (AbsAdPlatformManager
 * DEFAULT_INVALID_ERRORS); no SDK code is dropped here.
 */
public class ErrLogFilterUtils {

    /**
     * Every GDT code is logged.
     */
    public static boolean filterGDTErrCode(int errCode) {
        return true;
    }

    /**
     * Every CSJ code is logged.
     */
    public static boolean filterCSJErrCode(int errCode) {
        return true;
    }
}
