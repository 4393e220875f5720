package androidx.appcompat.widget.shadow.interfaces;

/**
 * 加载广告回调
 */
public interface AdLoadCallback {
    /**
     * 广告加载成功回调
     */
    void loadSuccess();

    /**
     * 广告加载失败回调
     */
    void loadOnError();
}
