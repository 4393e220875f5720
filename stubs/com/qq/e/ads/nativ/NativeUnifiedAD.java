/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;
import adnetwork.AdPlaceholder;

/**
 * Native ad loader. loadData answers on the main looper: onADLoaded with the asked number of ads
 * when the position is one of the app's ad units (AdNetwork.fills), else onNoAD. The app renders
 * a native ad itself from its texts (the stand-in's have no images); bindAdToView puts AdPlaceholder's
 * placeholder in the container as the ad mark, reports the exposure once the container is on
 * screen, and reports a tap on the placeholder or on the views the app passes as a click.
 */
public class NativeUnifiedAD {
    /** The main looper's handler, taken at each use (the looper of the current test run). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        main().post(() -> {
            if (listener == null) {
                return;
            }
            if (AdNetwork.fills(posId)) {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) {
                    ads.add(new StandInAdData());
                }
                listener.onADLoaded(ads);
            } else {
                listener.onNoAD(AdError.noAd());
            }
        });
    }

    static final class StandInAdData implements NativeUnifiedADData {
        private NativeADEventListener listener;
        private boolean exposed;

        @Override
        public String getTitle() {
            return "AD";
        }

        @Override
        public String getDesc() {
            return "stand-in ad";
        }

        @Override
        public String getImgUrl() {
            return null;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public List<String> getImgList() {
            return new ArrayList<>();
        }

        /** One large image with title and description. */
        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public int getAppStatus() {
            return 0;
        }

        @Override
        public int getProgress() {
            return 0;
        }

        @Override
        public String getCTAText() {
            return null;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                                 List<View> clickableViews, List<View> customClickableViews) {
            View.OnClickListener click = v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            };
            setClickListener(clickableViews, click);
            setClickListener(customClickableViews, click);
            if (container == null) {
                return;
            }
            View mark = AdPlaceholder.create(container.getContext());
            mark.setOnClickListener(click);
            container.addView(mark, params != null ? params : new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            Runnable exposure = () -> {
                if (!exposed && listener != null) {
                    exposed = true;
                    listener.onADExposed();
                }
            };
            if (container.isAttachedToWindow()) {
                main().post(exposure);
            } else {
                container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        main().post(exposure);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

        private static void setClickListener(List<View> views, View.OnClickListener click) {
            if (views == null) {
                return;
            }
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(click);
                }
            }
        }

        @Override
        public void bindCTAViews(List<View> views) {
            setClickListener(views, v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoMute(boolean mute) {
        }

        @Override
        public void destroy() {
        }
    }
}
