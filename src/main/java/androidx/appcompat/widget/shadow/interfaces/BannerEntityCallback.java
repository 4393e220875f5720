package androidx.appcompat.widget.shadow.interfaces;

import androidx.appcompat.widget.shadow.model.BannerEntity;

/**
 * Banner页面回调
 */
public interface BannerEntityCallback {
    /**
     * 获取横幅bean回调
     * @param bannerEntity
     */
    default void getBannerEntity(BannerEntity bannerEntity) {
    }

    /**
     * 展示横幅失败回调
     */
    default void bannerOnW(int code) {
    }

    /**
     * 点击横幅回调
     */
    default void bannerOnClick() {
    }


    /**
     * 横幅清除回调
     */
    default void bannerOnClean() {
    }
}
