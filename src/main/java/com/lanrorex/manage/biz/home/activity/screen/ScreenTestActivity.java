/*
 * Builds the screen-test hub, a data-bound layout with five tool entries and a banner ad, each
 * entry opening one of the test pages. onCreate inflates the binding, then initView fills each
 * entry's icon, title and description and sets up the banner, then setClickListeners wires the
 * entries. Every entry click and the back press log an event under the pageName set in initView
 * before navigating or closing.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.advert.AdConfigDefaults;
import app.base2.BaseActivity;
import app.databinding2.BannerContainerBinding;
import app.home.ToolItemBinder;
import app.route.PageNavigator;
import app.stats.AppActUploader;
import androidx.appcompat.widget.shadow.view.BannerAdv;

/**
 * 屏幕测试
 */
public class ScreenTestActivity extends BaseActivity {

    /**
     * Binding for the screen-test layout; the five items each expose imgIcon, tvTitle, tvDesc and
     * layoutItem views used below.
     */
    public BannerContainerBinding binding;

    @Override
    public String resolvePageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before initView and setClickListeners, because both
        // dereference it without a null check.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_test);

        initView();
        setClickListeners();
    }

    public final void initView() {
        // pageName is inherited; the same string is passed as the page of the show event here and
        // is read by every click and close event later.
        pageName = "20000031";
        AppActUploader.logMaterialEvent("20000031", "", "show", false);

        // The title strings set here match the labels logged by the matching click handlers, so
        // keeping them in step keeps the logs aligned with what is shown.
        binding.itemFour.imgIcon.setBackgroundResource(R.drawable.icon_screen_bad);
        binding.itemFour.tvTitle.setText("屏幕坏点测试");
        binding.itemFour.tvDesc.setText("在纯色模式下观看屏幕上是否有坏点、亮点和暗点");
        binding.itemRight.imgIcon.setBackgroundResource(R.drawable.icon_multi_point);
        binding.itemRight.tvTitle.setText("多点触控测试");
        binding.itemRight.tvDesc.setText("检测屏幕支持的触控点数");
        binding.itemLeft.imgIcon.setBackgroundResource(R.drawable.icon_color_test);
        binding.itemLeft.tvTitle.setText("彩条测试");
        binding.itemLeft.tvDesc.setText("检测屏幕各种彩色的亮度、色调和色饱和度");
        binding.itemCenter.imgIcon.setBackgroundResource(R.drawable.icon_gray_scale);
        binding.itemCenter.tvTitle.setText("灰阶测试");
        binding.itemCenter.tvDesc.setText("用多层级亮度方式检测屏幕呈现画面的细腻度");
        binding.itemFive.imgIcon.setBackgroundResource(R.drawable.icon_touch_slide);
        binding.itemFive.tvTitle.setText("可控区域测试");
        binding.itemFive.tvDesc.setText("检测屏幕触控是否正常");
        binding.bannerAd.initAdv(AdConfigDefaults.screenTest, new BannerAdv.OnAdvBannerListener() {
            // BannerAdv hands in a title and image view, which are filled with the clean tool's
            // description and icon from the ToolItemBinder singleton.
            @Override
            public void onDfFun(TextView titleView, ImageView imageView) {
                titleView.setText(ToolItemBinder.getInstance().cleanDescription);
                ToolItemBinder.getInstance().bindItem(imageView,ToolItemBinder.INDEX_CLEAN);
            }

            @Override
            public void onLogFun() {

            }

            @Override
            public boolean onShowAdvFun() {
                return false;
            }
        });

    }


    /**
     * Each handler logs a click with pageName and the entry's title, then opens the matching test
     * page through PageNavigator.
     */
    public final void setClickListeners() {
        // The top icon goes through onBackPressed rather than finish, so the close event is logged
        // the same way as a system back press.
        binding.iconView.setOnClickListener(v -> onBackPressed());
        binding.itemFour.layoutItem.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "屏幕坏点测试", "click", false);
            PageNavigator.openScreenBadPoints(); // 跳转到屏幕坏点检测页面
        });
        binding.itemRight.layoutItem.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "多点触控测试", "click", false);
            PageNavigator.openMultiPointTouch(); // 跳转到多点触控测试页面
        });
        binding.itemLeft.layoutItem.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "彩条测试", "click", false);
            PageNavigator.openColorBarTest(); // 跳转到彩条测试页面
        });
        binding.itemCenter.layoutItem.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "灰阶测试", "click", false);
            PageNavigator.openGrayScaleTest(); // 跳转到灰阶测试页面
        });
        binding.itemFive.layoutItem.setOnClickListener(v -> {
            AppActUploader.logMaterialEvent(pageName, "可控区域测试", "click", false);
            PageNavigator.openTouchSlide(); // 跳转到可控区域测试页面
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after the superclass handles the back press, using the pageName assigned in
        // initView.
        AppActUploader.logMaterialEvent(pageName, "", "close", false);
        finish();
    }
}
