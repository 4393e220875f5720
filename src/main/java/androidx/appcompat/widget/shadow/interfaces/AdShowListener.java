package androidx.appcompat.widget.shadow.interfaces;

/**
 * 对于普通app,不管是使用服务器的数据，或者（自家的、其它的）SDK, 都提供此回调接口
 */

public interface AdShowListener<T> extends ADBaseListener<T> {
    /**
     * 非vip，需要显示
     */
    default void showOnCloudControl() {
    }

    /**
     * 非vip、出错，也需要显示
     */
    default void showOnError() {
    }

    /**
     * vip异常: a VIP user gets no ad, so the close path runs at once.
     */
    default void showOnVip() {
        onADClose();
    }
}
