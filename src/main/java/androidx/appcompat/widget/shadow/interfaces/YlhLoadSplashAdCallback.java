package androidx.appcompat.widget.shadow.interfaces;

import com.qq.e.ads.splash.SplashAD;

/**
 * 加载广点通开屏缓存回调
 */
public interface YlhLoadSplashAdCallback {
    /**
     * 开屏广告缓存成功后返回SplashAD
     */

    void loadSuccess(SplashAD splashAD);

    /**
     * 开屏广告失败后回调
     */
    void loadOnError();

}
