/*
 * Makes a bare full-screen FrameLayout the whole content and hands it to AdvManager, with
 * AdConfigDefaults.splashText, to show a splash ad in.
 */
package com.lanrorex.manage.biz.splash;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;

/**
 * 回到前台时的开屏广告（AppStartup 在后台超过1分钟后打开），广告结束或出错即关闭
 */
public class ADActivity extends BaseActivity {

    public FrameLayout adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new FrameLayout(this);
        setContentView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The user goes back to where they were once the ad is over.
        AdvManager.showSplashAdv(AdConfigDefaults.splashText, adContainer, new AdShowListener() {
            @Override
            public void showOnError() {
                // Each of the three callbacks closes the page, so an error or the VIP case ends it
                // the same way a closed ad does.
                finish();
            }

            @Override
            public void showOnVip() {
                finish();
            }

            @Override
            public void onADClose() {
                finish();
            }
        });
    }
}
