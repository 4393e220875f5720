/*
 * Runs the splash screen: it asks once for consent to the user agreement, stored in preferences,
 * then after a fixed three-second wait logs in and opens home. Consent leads to delayNavigation,
 * which subscribes to cloud config, requests location and schedules navigateNext. navigateNext
 * picks auto login when a login token exists and visitor login otherwise. Both login observers end
 * in completeSplash, which opens home and finishes this activity. A one-shot idle handler also
 * refreshes the step counter once the main queue is idle.
 */
package com.lanrorex.manage.biz.splash;

import android.os.Bundle;
import android.os.MessageQueue;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.user.UserModel;

import app.account.AccountManager;
import app.base.AppHelper;
import app.base2.BaseActivity;
import app.dialog.PrivacyDialog;
import app.home.CloudControl;
import app.location.LocationManager;
import app.navigation.AppNavigator;
import app.prefs.SpCache;
import app.step.StepCounter;

public class SplashActivity extends BaseActivity {
    public UserModel userModel;
    public PrivacyDialog mPrivacyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Scoped to this activity, so the login calls made later share this one model.
        userModel=new ViewModelProvider(this).get(UserModel.class);

        AccountManager.getInstance().observe(this,new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent userAccountEvent) {

                AccountManager.getInstance().isLoggedIn();
            }
        });
        checkPrivacyPolicy();
        // Returning false from queueIdle removes the handler, so the step counter update runs only
        // on the first idle moment instead of each one.
        AppHelper.getMainQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                StepCounter.getInstance().updateStepCounter(getApplicationContext(), false);
                return false;
            }
        });

    }

    public final void checkPrivacyPolicy()
    {
        // An empty stored value means the agreement was never accepted; "ok" is written on
        // agreement so later launches skip the dialog.
        if(SpCache.appInfoSp.getString("PRIVATE").equals("")){
            //显示用户信息提示框
            mPrivacyDialog = new PrivacyDialog(this, R.style.dialog,
                    "用户协议和隐私政策");
            mPrivacyDialog.show();
            mPrivacyDialog.setYesButton("同意",
                    new PrivacyDialog.YesClickListener() {
                        @Override
                        public void onClick() {

                            mPrivacyDialog.dismiss();
                            SpCache.appInfoSp.put("PRIVATE","ok");
                            // Navigation starts only after the flag is saved; disagreeing finishes
                            // the activity without saving, so the dialog shows again on the next
                            // launch.
                            delayNavigation();
                        }
                    }
            );
            mPrivacyDialog.setNoButton("不同意",
                    new PrivacyDialog.NoClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
        }else
        {
            delayNavigation();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    public final void delayNavigation()
    {
        // After consent: the cloud config and the location arrive during the wait, before home.
        userModel.cloudControl().observe(this, CloudControl::applyCloudData);
        LocationManager.getInstance().requestLocation();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                navigateNext();
            }
        };
        final long delayMillis = 3000;

        // Posting on the decor view runs navigateNext on the main thread after 3000 ms.
        getWindow().getDecorView().postDelayed(runnable, delayMillis);

    }
    
    public void navigateNext() {
        if (AccountManager.getInstance().getLoginToken() != null) {
            observeAutoLogin();
        } else {
            observeLogin();
        }
    }
    /**
     * Opens home and closes the splash whichever value isError has.
     */
    public final void completeSplash(boolean isError) {
        AppNavigator.openHome();
        finish();
    }

    public final void observeLogin() {
        userModel.visitLogin().observe(this,new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                // Only idle and error states act; any other state of the model leaves the splash
                // waiting.
                if (userModel.isIdle()) {
                    ToastUtils.showShort(getString(R.string.login_success));
                    completeSplash(false);
                } else if (userModel.isError()) {
                    completeSplash(true);
                }
            }
        });
    }
    public final void observeAutoLogin() {
        userModel.autoLogin().observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfo) {
                // Auto login counts as success only when user data arrives; null still goes on to
                // home.
                if (null != userInfo) {
                    ToastUtils.showShort(getString(R.string.login_success));
                    completeSplash(false);
                } else {
                    completeSplash(true);
                }

            }
        });
    }
}
