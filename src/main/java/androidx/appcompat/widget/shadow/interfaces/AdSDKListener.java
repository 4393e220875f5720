/*
 * Adds an error callback, carrying a code and a message, to the base ad events.
 */
package androidx.appcompat.widget.shadow.interfaces;

/**
 * 从服务器端获取广告数据时使用的回调接口
 * 这样可以用觇于其它广告的回调
 */

public interface AdSDKListener<T> extends ADBaseListener<T> {
    default void onErr(int code, String message) {
    }
}
