/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;
import adnetwork.AdPlaceholder;

/**
 * Entry point of the SDK. The stand-in records the config, and its TTAdNative answers each load on
 * the main looper: an ad when the code id is one of the app's ad units (AdNetwork.fills), else
 * onError(NO_AD_CODE, NO_AD_MESSAGE), the no-fill answer. The ads' views are AdPlaceholder's
 * placeholder and their callbacks come in a real SDK's order: an express ad renders, then reports
 * its show once its view is on screen; a splash shows once on screen and ends after
 * AdNetwork.SPLASH_MS; a rewarded video shows full screen, plays AdNetwork.VIDEO_MS, completes,
 * verifies its reward and closes. A tap on a placeholder is the ad's click.
 */
public final class TTAdSdk {
    public static final int NO_AD_CODE = -1;
    public static final String NO_AD_MESSAGE = "ad stand-in: no ad";

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new StandInAdManager();
    /** The main looper's handler, taken at each use (the looper of the current test run). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private TTAdSdk() {
    }

    /**
     * This stub ignores the context and starts nothing; it only records the config and returns the
     * one shared manager, whereas the SDK's init sets itself up with the app id.
     */
    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Runs once the view is on screen (now, if it is). */
    static void onShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            main().post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                main().post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private static final class StandInAdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context == null ? null : context.getApplicationContext());
        }

        @Override
        public String getSDKVersion() {
            // This stub returns fixed text, not the SDK's version number.
            return "stand-in";
        }
    }

    private static final class StandInAdNative implements TTAdNative {
        private final Context context;

        StandInAdNative(Context context) {
            this.context = context;
        }

        private List<TTNativeExpressAd> expressAds(AdSlot adSlot) {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new StandInExpressAd(context, adSlot));
            }
            return ads;
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            main().post(() -> {
                if (AdNetwork.fills(adSlot.getCodeId())) {
                    listener.onNativeExpressAdLoad(expressAds(adSlot));
                } else {
                    listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
                }
            });
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadBannerExpressAd(adSlot, listener);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            main().post(() -> {
                if (AdNetwork.fills(adSlot.getCodeId())) {
                    listener.onRewardVideoAdLoad(new StandInRewardVideoAd(adSlot));
                    main().post(listener::onRewardVideoCached);
                } else {
                    listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            // The timeout is ignored in this stub, so onTimeout is never called, unlike the SDK,
            // which reports a timeout when no splash ad arrives in time.
            main().post(() -> {
                if (AdNetwork.fills(adSlot.getCodeId())) {
                    listener.onSplashAdLoad(new StandInSplashAd(context));
                } else {
                    listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
                }
            });
        }
    }

    private static final class StandInExpressAd implements TTNativeExpressAd {
        private final AdSlot adSlot;
        private final View view;
        private ExpressAdInteractionListener listener;

        StandInExpressAd(Context context, AdSlot adSlot) {
            this.adSlot = adSlot;
            this.view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(view, getInteractionType());
                }
            });
        }

        @Override
        public void render() {
            main().post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(),
                            adSlot.getExpressViewAcceptedHeight());
                }
                onShown(view, () -> {
                    if (listener != null) {
                        listener.onAdShow(view, getInteractionType());
                    }
                });
            });
        }

        @Override
        public void destroy() {
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_BROWSER;
        }

        @Override
        public List<FilterWord> getFilterWords() {
            // Always empty in this stub, so a dislike dialog built from these words has no reasons
            // to list, while the SDK returns the ad's own dislike reasons.
            return new ArrayList<>();
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * This setter and the next two drop their argument in this stub, so no dislike or download
         * callback ever runs.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /** An interstitial: the placeholder in a dialog; dismissing the dialog dismisses the ad. */
        @Override
        public void showInteractionExpressAd(Activity activity) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setOnDismissListener(d -> {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
            dialog.show();
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, getInteractionType());
                }
            });
        }
    }

    private static final class StandInSplashAd implements TTSplashAd {
        private final View view;
        private AdInteractionListener listener;

        StandInSplashAd(Context context) {
            view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(view, getInteractionType());
                }
            });
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, getInteractionType());
                }
                // The countdown lives in the ad's view: it ends only while the view is on screen.
                main().postDelayed(() -> {
                    if (listener != null && view.isAttachedToWindow()) {
                        listener.onAdTimeOver();
                    }
                }, AdNetwork.SPLASH_MS);
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_BROWSER;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }

    private static final class StandInRewardVideoAd implements TTRewardVideoAd {
        private final AdSlot adSlot;
        private RewardAdInteractionListener listener;
        private boolean shown;

        StandInRewardVideoAd(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public int getRewardVideoAdType() {
            // This stub returns a fixed 0 instead of the loaded ad's own type.
            return 0;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /** Plays once, full screen over the activity; a second show or no activity is a video error. */
        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
            if (shown || activity == null || activity.isFinishing()) {
                main().post(() -> {
                    if (listener != null) {
                        listener.onVideoError();
                    }
                });
                return;
            }
            shown = true;
            View view = AdPlaceholder.create(activity);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            });
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            main().postDelayed(() -> {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, adSlot.getRewardAmount(),
                            adSlot.getRewardName() == null ? "" : adSlot.getRewardName(), 0, "");
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onAdClose();
                }
            }, AdNetwork.VIDEO_MS);
        }
    }
}
