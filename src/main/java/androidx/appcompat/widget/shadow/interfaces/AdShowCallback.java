package androidx.appcompat.widget.shadow.interfaces;

/**
 * 展示广告回调累
 */
public interface AdShowCallback {
    /**
     * 广告展示成功回调
     */
    void showSuccess();

    /**
     * 广告展示失败回调
     */
    void showOnError();

    /**
     * 广告点击回调
     */
    void OnClick();

    /**
     * 广告出错回调
     */
    void OnErr(int code);

}
