/*
 * Runs one-key login through JVerificationInterface and exchanges its result for a user session.
 * onCreate sets a plain container layout and calls initWithScreen, which installs two custom UI
 * configs, starts loginAuth and then obtains UserModel. When the SDK reports code 6000, its
 * content is kept as the token and sent to userModel.oneKeyLogin. Any other code calls
 * AppNavigator.openLogin, except 6002, and closes this screen. The server response then decides
 * between opening home, showing the server message and opening the login screen, or only toasting
 * a failure.
 */
package com.lanrorex.manage.biz.user;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;

import app.features.ToastHelper;
import app.device.DeviceInfo;
import app.navigation.AppNavigator;
import app.base2.BaseActivity;
import app.server.ApiPaths;

public class OneKeyLoginActivity extends BaseActivity {

    /**
     * Created in initWithScreen after loginAuth is started; it is first used from the auth
     * callback, through loginWithToken.
     */
    private UserModel userModel;
    /**
     * Last token received with a 6000 result; the same value is also passed directly to
     * loginWithToken.
     */
    private String token;

    public void initWithScreen() {
        Display maxDisplay = getWindowManager().getDefaultDisplay();
        Point pointMax = new Point();
        maxDisplay.getSize(pointMax);
        int useWidth = pointMax.x;
        int useHeight = pointMax.y;
        startLoginAuth();

        userModel = new ViewModelProvider(this).get(UserModel.class);
    }

    private void startLoginAuth() {
        // Both configs are installed through setCustomUIWithConfig before loginAuth is called, so
        // the auth page is built from them.
        JVerifyUIConfig smsLoginUiConfig = buildSmsLoginUiConfig();
        JVerifyUIConfig oneKeyUiConfig = buildOneKeyUiConfig();
        JVerificationInterface.setCustomUIWithConfig(smsLoginUiConfig, oneKeyUiConfig);
        // The result code decides the flow, and the content is read as the token only when the
        // code is 6000.
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, String operator) {
                //接收后台返回的认证结果(认证码)，用于换取token
                LogUtils.dTag("OneKeyLogin", "onResult: code=" + code + ",operator=" + operator);
                String JVERReceiver = "operator=" + operator + "," +
                        "code=" + code + "\n" +
                        "content=" + content;
                // The SDK callback may arrive off the main thread, while LiveData.observe,
                // navigation and finish need the UI thread, so the handling is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 6000) {
                            token = content;
                            loginWithToken(token);
                            LogUtils.dTag("OneKeyLogin", "onResult: loginSuccess");
                        } else {
                            // Code 6002 only finishes this screen; every other code except 6000
                            // also calls AppNavigator.openLogin first.
                            if (code != 6002) {
                                AppNavigator.openLogin();
                            }
                            finish();
                        }
                    }
                });


            }
        });
    }


    /**
     * Sends the token with the tourist flag from DeviceInfo and a fixed "0", then observes the
     * ApiResponse. Success dismisses the SDK auth page, toasts and opens home, and code -20031
     * shows the server's own message and opens the login screen; both then reach finish. Any other
     * result, a null response included, only toasts and returns before finish, so this screen
     * stays open.
     */
    private void loginWithToken(String token) {
        LiveData<ApiResponse<UserInfoData>> liveData = userModel.oneKeyLogin(token, DeviceInfo.getTouristFlag() ,"0");

        liveData.observe(this, new Observer<ApiResponse<UserInfoData>>() {
            @Override
            public void onChanged(ApiResponse<UserInfoData> data) {
                if (data != null && data.isSucceedWithData()) {
                    JVerificationInterface.dismissLoginAuthActivity();
                    ToastHelper.showToast(getString(R.string.login_success));
                    AppNavigator.openHome();

                } else if(data != null && data.getCode() == -20031){
                    ToastHelper.showToast(data.getMessage());
                    AppNavigator.openLogin();
                } else {
                    ToastHelper.showToast(getString(R.string.login_fail));
                    return;
                }

                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_container);
        initWithScreen();

    }


    /**
     * Converts dp to pixels with the display density, rounding to nearest by adding 0.5 before the
     * int cast. Density 2.0 turns 15 dp into 30.5 and then 30, and density 1.5 turns 15 dp into
     * 23. If reading the density throws, the dp value is returned unscaled.
     */
    private int dpToPx(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception exception) {
            return (int) (dpValue);
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Offsets, sizes and colors here are plain numbers passed to the SDK builder, and the images
     * are given as drawable names. Only the margins of the custom views added below go through
     * dpToPx.
     */
    private JVerifyUIConfig buildOneKeyUiConfig() {
        JVerifyUIConfig.Builder portraitConfigBuilder = new JVerifyUIConfig.Builder();

        portraitConfigBuilder.setStatusBarHidden(true);
        portraitConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        portraitConfigBuilder.setSloganOffsetY(145);
        portraitConfigBuilder.setLogoOffsetY(20);
        portraitConfigBuilder.setNumFieldOffsetY(110);
        portraitConfigBuilder.setPrivacyState(true);
        portraitConfigBuilder.setLogoImgPath("ic_icon");
        portraitConfigBuilder.setNavTransparent(true);
        portraitConfigBuilder.setNavReturnImgPath("btn_back");
        portraitConfigBuilder.setCheckedImgPath("cb_chosen");
        portraitConfigBuilder.setUncheckedImgPath("cb_unchosen");
        portraitConfigBuilder.setNumberColor(0xFF222328);
        portraitConfigBuilder.setLogBtnImgPath("selector_btn_normal");
        portraitConfigBuilder.setLogBtnTextColor(0xFFFFFFFF);
        portraitConfigBuilder.setLogBtnText("一键登录");
        portraitConfigBuilder.setLogBtnOffsetY(175);
        portraitConfigBuilder.setLogBtnWidth(300);
        portraitConfigBuilder.setLogBtnHeight(45);
        portraitConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);

        portraitConfigBuilder.setAppPrivacyOne("《趣养成用户协议》", ApiPaths.policyUrl);
        portraitConfigBuilder.setPrivacyCheckboxHidden(true);
        portraitConfigBuilder.setPrivacyTextCenterGravity(true);
        portraitConfigBuilder.setPrivacyTextSize(12);
        portraitConfigBuilder.setPrivacyOffsetY(18);

        TextView otherLoginMethodBtn;

        RelativeLayout.LayoutParams layoutParamNav = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the text view to the parent's top-right corner, 15 dp from the top and right edges.
        layoutParamNav.setMargins(0, dpToPx(OneKeyLoginActivity.this, 15), dpToPx(OneKeyLoginActivity.this, 15), 0);
        //右上角相对父布局靠右
        layoutParamNav.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParamNav.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        otherLoginMethodBtn = new TextView(OneKeyLoginActivity.this);
        otherLoginMethodBtn.setText("手机号码登录");
        otherLoginMethodBtn.setLayoutParams(layoutParamNav);
        portraitConfigBuilder.addNavControlView(otherLoginMethodBtn, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(final Context context, final View v) {
            }
        });
        // Horizontal row centred 235 dp below the parent's top. It holds three image views whose
        // 25 side margins are raw pixels, because they skip dpToPx; LAYOUT_DIRECTION_LTR keeps the
        // order left to right.
        LinearLayout linearLayout = new LinearLayout(OneKeyLoginActivity.this);
        RelativeLayout.LayoutParams linearLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParam.setMargins(0, dpToPx(OneKeyLoginActivity.this, 235) , 0, 0);
        //相对父布局
        linearLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        linearLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        linearLayoutParam.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        linearLayout.setLayoutParams(linearLayoutParam);

        ImageView wechatIv = new ImageView(this);
        ImageView phoneIv = new ImageView(this);
        ImageView qqIv = new ImageView(this);
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        phoneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(25, 0, 25, 0);
        // The same LayoutParams instance is shared by all three children, so changing it later
        // would affect each of them.
        linearLayout.addView(wechatIv, layoutParams);
        linearLayout.addView(phoneIv, layoutParams);
        linearLayout.addView(qqIv, layoutParams);
        portraitConfigBuilder.addCustomView(linearLayout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });


        return portraitConfigBuilder.build();
    }

    /**
     * Compared with buildOneKeyUiConfig, this config keeps the status bar, places logo, number
     * field and button lower, clears the nav title and passes no checked image. It adds one
     * centred text 330 dp below the top.
     */
    private JVerifyUIConfig buildSmsLoginUiConfig() {
        JVerifyUIConfig.Builder portraitConfigBuilder = new JVerifyUIConfig.Builder();

        portraitConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        portraitConfigBuilder.setLogoOffsetY(103);
        portraitConfigBuilder.setNumFieldOffsetY(190);
        portraitConfigBuilder.setPrivacyState(true);
        portraitConfigBuilder.setLogoImgPath("ic_icon");
        portraitConfigBuilder.setNavReturnBtnWidth(20);
        portraitConfigBuilder.setNavReturnBtnHeight(20);
        portraitConfigBuilder.setNavTransparent(true);
        portraitConfigBuilder.setNavText("");
        portraitConfigBuilder.setNavReturnImgPath("btn_back");
        portraitConfigBuilder.setCheckedImgPath(null);
        portraitConfigBuilder.setNumberColor(0xFF222328);
        portraitConfigBuilder.setLogBtnImgPath("selector_btn_normal");
        portraitConfigBuilder.setLogBtnTextColor(0xFFFFFFFF);
        portraitConfigBuilder.setLogBtnText("一键登录");
        portraitConfigBuilder.setLogBtnOffsetY(255);
        portraitConfigBuilder.setLogBtnWidth(300);
        portraitConfigBuilder.setLogBtnHeight(45);
        portraitConfigBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);

        portraitConfigBuilder.setAppPrivacyOne("《趣养成用户协议》", ApiPaths.policyUrl);
        portraitConfigBuilder.setPrivacyCheckboxHidden(true);
        portraitConfigBuilder.setPrivacyTextCenterGravity(true);
        portraitConfigBuilder.setPrivacyTextSize(12);


        RelativeLayout.LayoutParams layoutParamNav = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamNav.setMargins(0, dpToPx(OneKeyLoginActivity.this, 330), 0, 0);
        //相对父布局
        layoutParamNav.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamNav.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView otherLoginMethodBtn = new TextView(OneKeyLoginActivity.this);
        otherLoginMethodBtn.setText("短信验证码登录");
        otherLoginMethodBtn.setLayoutParams(layoutParamNav);
        // Unlike the custom row in buildOneKeyUiConfig, this view is added with true and a
        // callback that calls AppNavigator.openLogin and then finishes this activity.
        portraitConfigBuilder.addCustomView(otherLoginMethodBtn, true, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(final Context context, final View v) {
                AppNavigator.openLogin();
                finish();
            }
        });


        return portraitConfigBuilder.build();
    }


}
