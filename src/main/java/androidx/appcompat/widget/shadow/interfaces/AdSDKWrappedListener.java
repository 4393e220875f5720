/*
 * Adapts an AdShowListener so it can be passed where an AdSDKListener is expected, relaying events
 * one to one. Each forwarding method first checks the wrapped listener for null, so a wrapper
 * built with null silently drops those events. The forwarding methods carry @CallSuper, so a
 * subclass that overrides one must call super, or the wrapped listener stops getting that event.
 */
package androidx.appcompat.widget.shadow.interfaces;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.shadow.model.BannerEntity;

/**
 * Forwards every callback to the wrapped AdShowListener, except onErr and onStart, which run the
 * interface defaults instead.
 */
public class AdSDKWrappedListener<T> implements AdSDKListener<T> {

    /**
     * Public and mutable: reassigning it redirects later events, and setting it to null mutes
     * them.
     */
    public AdShowListener<T> adShowListener;

    public AdSDKWrappedListener(AdShowListener<T> adShowListener) {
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
     * Not forwarded: errors run the interface default, so the wrapped listener's onErr never sees
     * them.
     */
    @Override
    public void onErr(int code, String message) {
        AdSDKListener.super.onErr(code, message);
    }

    /**
     * Because onStart is not forwarded, the wrapped listener's onStart never runs through this
     * wrapper; only a subclass override can deliver it.
     */
    @Override
    public void onStart() {
        AdSDKListener.super.onStart();
    }

}
