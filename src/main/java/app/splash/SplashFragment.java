/*
 * Runs the launch screen: on its first resume it initializes the app, asks for privacy consent on
 * some channels, starts a forced-exit timeout, then shows a splash ad unless cloud control reports
 * review mode. The steps form one RxJava chain on the main thread, and errors choose the exit:
 * refusal closes the activity, a login_fail message opens one-key login, and any other error
 * finishes the splash. Success, the timeout and a later paid account event all reach finishSplash,
 * which cancels the timeout and posts HOME_INIT and SPLASH_FINISH on LiveEventBus. Boolean fields
 * shared by these callbacks keep the flow and the home initialization to a single run.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.ADStyle;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.manage.biz.user.UserModel;

import app.base.AppHelper;
import app.account.AccountManager;
import app.rx.SimpleRxObserver;
import app.device.AppLog;
import app.device.ChannelChecks;
import app.route.PageNavigator;
import app.monitor.CoolingMonitor;
import app.base2.BaseFragment;
import app.databinding2.SplashBinding;
import app.dialog.PrivacyAgreementDialog;
import app.home.CloudControl;
import app.advert.AdConfigDefaults;
import app.prefs.SpCache;
import app.stats.AppActUploader;
import app.init.AppInitializer;
import app.click.SingleClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * @describe 开屏广告页面
 */
public class SplashFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; the ad callbacks switch the visibility of its background and logo
     * views and show the ad in its container.
     */
    private SplashBinding binding;

    /**
     * True only after onError has sent the user to one-key login; the account observer acts only
     * while it is set, and finishSplash clears it.
     */
    private boolean waitingForLogin = false;
    /**
     * Lets initHome post HOME_INIT at most once, whichever of the timeout, the login observer or
     * finishSplash calls it first.
     */
    private boolean homeInitialized = false;

    /**
     * Makes startSplash do its work on the first onResume only.
     */
    private boolean started = false;

    /**
     * Kept so finishSplash and the ad callbacks can cancel the pending timeout.
     */
    private Disposable timerDisposable;

    /**
     * Held as a field so the agree button callback can dismiss it.
     */
    private PrivacyAgreementDialog dialog;
    private boolean adLoaded;

    @Override
    public String resolvePageName() {
        return "开屏页面";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SplashBinding.inflate(inflater, container, false);

        UserModel userModel = new ViewModelProvider(this).get(UserModel.class);
        // Fires on each account event, but only an event whose type AccountManager.isPaidType
        // accepts, arriving while login is awaited, moves on to the home screen.
        AccountManager.getInstance().observeAccount(this, new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent accountEvent) {
                if (waitingForLogin && AccountManager.isPaidType(accountEvent.eventType)) {
                    waitingForLogin = false;
                    initHome();

                    finishSplash();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the started flag inside startSplash stops repeats.
        startSplash();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void startSplash() {
        if (!started) {
            // The flag is set before initialization, so every later resume skips both the
            // initializer and the flow.
            started = true;
            // 进行应用程序的初始化操作
            AppInitializer.initialize();
            startSplashFlow();
        }
    }

    @NonNull
    private Observable<Boolean> checkPrivacyConsent() {
        return Observable.create(emitter -> {
            // Emits TRUE right away unless the channel is one of the two checked here and no
            // consent value has been stored yet.
            if (ChannelChecks.isYingyongbao() || ChannelChecks.isAlifenfa()) {
                String isOk = SpCache.appInfo.getString("PRIVATE");
                // An empty stored PRIVATE value counts as no consent; agreeing stores ok, so the
                // dialog is skipped on later launches.
                if (isOk.equals("")) {
                    // 这些渠道需要先弹出隐私政策
                    dialog = new PrivacyAgreementDialog(getActivity(), com.lanrorex.bizlib.R.style.dialog, "用户协议及隐私政策");
                    dialog.show();
                    dialog.setAgreeButton("同意", () -> {
                        dialog.dismiss();
                        SpCache.appInfo.put("PRIVATE", "ok");
                        emitter.onNext(Boolean.TRUE);
                    });
                    dialog.setCancelButton("不同意", () -> {
                        // Refusal stores nothing, so the same check runs again on the next launch.
                        emitter.onNext(Boolean.FALSE);
                    });
                } else {
                    emitter.onNext(Boolean.TRUE);
                }
            } else {
                emitter.onNext(Boolean.TRUE);
            }

        });
    }

    private void startSplashFlow() {
        // The dialog and the ad views are Android UI, so both subscription and delivery stay on
        // the main thread.
        checkPrivacyConsent()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public ObservableSource<Boolean> apply(Boolean agree) throws Throwable {
                        // Refusal becomes an error with the message disagree, which onError
                        // matches to close the activity; the timeout starts only after consent, so
                        // it cannot cut the dialog short.
                        if (agree) {
                            // 开始启动强制跳出检测
                            startForceExitTimer();
                            return Observable.just(Boolean.TRUE);
                        } else {
                            throw new RuntimeException("disagree");
                        }
                    }
                })
                // 如果当前处于审核模式，不加载广告
                .flatMap(agree -> {
                    // In review mode no ad is loaded and the consent value goes straight on to
                    // onNext.
                    if (CloudControl.isReviewMode()) {
                        return Observable.just(agree);
                    } else {
                        return loadSplashAd();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleRxObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // Reached when the ad closes, fails to show, or is skipped in review mode.
                        finishSplash();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        LogUtils.dTag("splash", e);
                        String message = e.getMessage();
                        // A null message takes the default branch and finishes the splash like any
                        // other error.
                        switch (message == null ? "" : message) {
                            case "disagree":
                                getActivity().finish();
                                break;
                            case "login_fail":
                                // 跳转到登录页面
                                waitingForLogin = true;
                                PageNavigator.openOneKeyLogin();
                                break;
                            default:
                                finishSplash();
                                break;
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * 开启启动强制检测
     */
    @SuppressLint("CheckResult")
    private void startForceExitTimer() {
        // The timeout is read in seconds; for example, 5 forces the home screen 5 s after consent
        // unless an ad callback or finishSplash cancels the timer first.
        AppLog.log("开始启动强制跳出检测：", CloudControl.getSplashTimeout());
        // 如果等待指定时间后，仍然停留在splash页面，那么直接跳入首页
        timerDisposable = Observable
                .just(Boolean.TRUE)
                .delay(CloudControl.getSplashTimeout(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        AppLog.log("强制跳出检测到超时仍未结束splash页面");
                        // 上传超时日志
                        AdvManager.sendTimeOutLog(ADStyle.SPLASH, AdConfigDefaults.splashText);
                        // initHome runs before finishSplash because finishSplash returns early
                        // when the fragment is not visible, and the home screen must be
                        // initialized either way.
                        initHome();
                        finishSplash();
                    }
                });
        addDisposable(timerDisposable);
    }

    /**
     * 初始化主页
     */
    private void initHome() {
        if (homeInitialized) {
            return;
        }
        homeInitialized = true;
        // Posted with a null payload, so subscribers react only to the event itself.
        LiveEventBus.get("HOME_INIT").post(null);
    }

    /**
     * 结束splash流程
     */
    private void finishSplash() {
        // 取消强制检测
        cancelForceExitTimer();

        // The timer is cancelled before this check, so a hidden fragment still stops its timeout
        // but skips the remaining finish steps.
        if (!isVisible()) {
            AppLog.log("onSplashFinish 执行但fragment已不可见，直接返回");
            return;
        }
        // 如果是首次开启，需要将记录置为false
        if (AppHelper.isFirstOpen()) {
            AppHelper.setFirstOpen(false);
        }

        initHome();
        // Whether initHome posts HOME_INIT now or already did earlier, HOME_INIT always precedes
        // SPLASH_FINISH.
        LiveEventBus.get("SPLASH_FINISH").post(null);
        AppLog.log("splash 结束");

        // Cleared so a later paid account event cannot run this finish path a second time.
        waitingForLogin = false;
        // 开始冷却检测
        CoolingMonitor.getInstance().init(AppHelper.getApp());
        CoolingMonitor.getInstance().start();
    }

    /**
     * 取消超时检测
     */
    private void cancelForceExitTimer() {
        // Several callbacks may cancel the timer, so a timer that is already disposed is left
        // alone, and null means no timer has been started.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 加载开屏广告
     */
    public Observable<Boolean> loadSplashAd() {
        AppLog.log("开始加载广告");
        // Each subscription asks AdvManager to show the ad, and TRUE is emitted only from
        // showOnError and onADClose, directly or through the VIP delay; loadSuccess changes the
        // views and cancels the timeout without emitting.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) {
                AppLog.log("检测到广告配置已加载结束，开始加载和展示广告");
                AdvManager.showSplashAdv(AdConfigDefaults.splashText, binding.adContainer, new AdShowListener() {
                    @Override
                    public void loadSuccess(Object o) {
                        AppLog.log("splash广告已加载");
                        adLoaded = true;
                        // 取消超时检测
                        cancelForceExitTimer();
                        // 此时展示logo，並且显示vip图标
                        binding.backgroundImage.setVisibility(View.GONE);
                        // After a successful load the logo fades in over 100 ms and takes the
                        // place of the background image.
                        binding.logoImage.setVisibility(View.VISIBLE);
                        binding.logoImage.animate().alpha(1f).setDuration(100).start();
                        // Tapping the logo opens the VIP page and reports the click as a material
                        // event.
                        binding.logoImage.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                PageNavigator.openMyVip();
                                // 上报vip点击
                                AppActUploader.logMaterialEvent("20000032", "开屏VIP", "click", false);
                            }
                        });
                    }

                    @Override
                    public void showOnError() {
                        AppLog.log("splash广告展示失败");
                        // A show failure still emits TRUE, so the chain finishes the splash, which
                        // also cancels the timeout.
                        emitter.onNext(Boolean.TRUE);
                        adLoaded = false;
                    }

                    @Override
                    public void showOnVip() {
                        // 取消超时检测
                        cancelForceExitTimer();
                        // vip的情况需要在中间显示背景
                        binding.backgroundImage.setVisibility(View.VISIBLE);
                        binding.logoImage.setVisibility(View.GONE);
                        // After one second the VIP path calls onADClose, which emits TRUE and ends
                        // the splash just as a closed ad would.
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onADClose();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onADClose() {
                        AppLog.log("splash广告展示完毕");
                        // 关闭之前，先取消强制检测
                        cancelForceExitTimer();
                        // This TRUE reaches onNext in startSplashFlow, which calls finishSplash.
                        emitter.onNext(Boolean.TRUE);
                        adLoaded = false;
                    }

                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
