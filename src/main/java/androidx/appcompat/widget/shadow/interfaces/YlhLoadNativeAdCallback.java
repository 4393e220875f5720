package androidx.appcompat.widget.shadow.interfaces;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 加载广点通原生广告缓存回调
 */
public interface YlhLoadNativeAdCallback {
    /**
     * 加载广告成功后回调NativeUnifiedADData
     */
    void loadSuccess(NativeUnifiedADData adData);

    /**
     * 加载广告失败后回调
     */
    void loadOnError();

}
