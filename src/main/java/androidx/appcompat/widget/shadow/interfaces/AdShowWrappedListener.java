/*
 * Wraps one AdShowListener and relays the shared ad events to it, skipping each call when the
 * wrapped reference is null. Subclasses can override single events to add behaviour, and
 * @CallSuper makes them call super so the wrapped listener still gets the event. The field is
 * public, so the target can be swapped or cleared between events.
 */
package androidx.appcompat.widget.shadow.interfaces;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.shadow.model.BannerEntity;

/**
 * 对广告观察者回调的默认实现。
 * 主要目的：
 * 1.广告的接口尽量独立；
 * 2.相关的监听统一到此类处理。统一管理，避免出现天添加回调导致的错误troubles。
 * <p>
 * 扩展知识：
 * Java中两个对象之间的关系有继承(泛化)、实现、依赖、关联、聚合、组合。
 */

public class AdShowWrappedListener<T> implements AdShowListener<T> {
    public AdShowListener<T> adShowListener;

    public AdShowWrappedListener(AdShowListener<T> adShowListener) {
        this.adShowListener = adShowListener;
    }

    @CallSuper
    @Override
    public void getBannerEntity(BannerEntity entity) {
        if (adShowListener != null) {
            adShowListener.getBannerEntity(entity);
        }
    }

    @CallSuper
    @Override
    public void loadSuccess(T t) {
        if (adShowListener != null) {
            adShowListener.loadSuccess(t);
        }
    }

    @CallSuper
    @Override
    public void onADShow() {
        if (adShowListener != null) {
            adShowListener.onADShow();
        }
    }

    @CallSuper
    @Override
    public void onADClick() {
        if (adShowListener != null) {
            adShowListener.onADClick();
        }
    }

    @CallSuper
    @Override
    public void onADEnd() {
        if (adShowListener != null) {
            adShowListener.onADEnd();
        }
    }

    @CallSuper
    @Override
    public void onADClose() {
        if (adShowListener != null) {
            adShowListener.onADClose();
        }
    }

    @CallSuper
    @Override
    public void onADClean() {
        if (adShowListener != null) {
            adShowListener.onADClean();
        }
    }

    @CallSuper
    @Override
    public void showMillisUntilFinished(long millisUntilFinished) {
        if (adShowListener != null) {
            adShowListener.showMillisUntilFinished(millisUntilFinished);
        }
    }

    /**
     * onStart and the three cloud-control callbacks below are not forwarded; they run the
     * interface defaults with this wrapper as the receiver.
     */
    @Override
    public void onStart() {
        AdShowListener.super.onStart();
    }

    /**
     * The cloud-control and error defaults are empty, so through this wrapper the wrapped listener
     * is not told to show on cloud control or on error.
     */
    @Override
    public void showOnCloudControl() {
        AdShowListener.super.showOnCloudControl();
    }

    @Override
    public void showOnError() {
        AdShowListener.super.showOnError();
    }

    @Override
    public void showOnVip() {
        // The default showOnVip calls onADClose on this wrapper, which forwards to the wrapped
        // listener's onADClose. A VIP result therefore reaches the wrapped listener as a close,
        // while its own showOnVip override is never called.
        AdShowListener.super.showOnVip();
    }

}
