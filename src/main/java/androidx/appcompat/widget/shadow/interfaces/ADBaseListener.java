/*
 * Callback contract for an ad's life cycle, from the start of loading through show, click,
 * countdown and close. Every method has an empty default, so implementers override only the events
 * they need.
 */
package androidx.appcompat.widget.shadow.interfaces;

import androidx.appcompat.widget.shadow.model.BannerEntity;

public interface ADBaseListener<T> {

    /**
     * Banner广告启动请求id
     */
    default void getBannerEntity(BannerEntity entity) {
    }

    default void loadSuccess(T t) { //加载数据
    }

    default void onADShow() { //广告显示时调用
    }

    default void onADClick() { //广告点击回调
    }

    default void onStart() { //广告开始加载回调
    }

    default void onADEnd() { //广告预加载结束后
    }

    default void onADClose() { //广告被关闭时
    }

    default void onADClean() { //开屏广告置为空，释放内存
    }

    /**
     * 剩余显示多少毫秒
     */
    default void showMillisUntilFinished(long millisUntilFinished) {
    }

}
