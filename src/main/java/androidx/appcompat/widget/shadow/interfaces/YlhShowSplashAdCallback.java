package androidx.appcompat.widget.shadow.interfaces;

/**
 *显示广点通开屏缓存回调
 */
public interface YlhShowSplashAdCallback {
    /**
     * 显示广告成功回调
     */
    default void showSuccess() {
    }

    /**
     * 显示广告时间回调
     */
    default void showMillisUntilFinished(int millisUntilFinished) {
    }

    /**
     * 显示广告失败回调
     */
    default void showOnError() {
    }

    /**
     * 显示广告过程中点击广告回调
     */
    default void OnClick() {
    }

    /**
     * 显示广告过程中错误回调
     * @param code
     */
    default void OnErr(int code) {
    }

}
