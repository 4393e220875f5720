/*
 * Runs a phone-number and check-code login screen, with a WECHAT-platform login as a second path.
 * onCreate binds the views, then gets UserModel and CheckCodeModel from a ViewModelProvider, then
 * wires the listeners, which read the view fields. Tapping get code stores the trimmed phone and
 * calls sendCode. Its LiveData result starts a CodeCountdownTimer for 60 seconds, or for the wait
 * the server reports. Tapping the login button stores phone and code, validates them and calls
 * phoneLogin. Both login paths first require the privacy checkbox and close the screen once the
 * model reports idle.
 */
package com.lanrorex.manage.biz.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.verify.bean.SmsInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.CheckCodeModel;

import app.features.ToastHelper;
import app.privacy.PrivacyClickListener;
import app.privacy.PrivacyDialogBuilder;
import app.base2.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import app.navigation.AppNavigator;
import app.share.listener.PlatformConstants;

/**
 * User login by check code and privacy agreement.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Both models come from a ViewModelProvider scoped to this activity. Their isIdle and isError
     * flags are read inside the observers to decide each outcome, rather than the emitted values.
     */
    private UserModel userModel;
    private CheckCodeModel checkCodeModel;

    private TitleBar titleBar;

    private TextView privacyTv;
    private CharSequence privacyText;
    private CheckBox privacyCheckBox;

    private TextView registerBt;
    private ImageView wechatLoginIv;
    private TextView getCodeTv;
    private TextView phoneErrorTv;
    private TextView codeErrorTv;

    private ImageView phoneDeleteIv;
    private ImageView codeDeleteIv;
    private EditText phoneEt;
    private EditText codeEt;

    /**
     * Last trimmed phone and code read from the inputs. They are set when get code or login is
     * tapped, blanked by the delete icons, and passed by sendCode and phoneLogin as request
     * arguments.
     */
    private String phone;
    private String code;

    /**
     * Holds the most recently started countdown; each idle or error response to sendCode with wait
     * data assigns a new one.
     */
    private CodeCountdownTimer codeTimer;

    /**
     * Consent gate shared by phoneLogin and thirdLogin: when the box is unchecked it shows a toast
     * and returns false, so the caller sends no request. sendCode does not pass through it, so a
     * code can be requested before consent.
     */
    private boolean checkPrivacyAgreed() {
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(getString(R.string.need_agree_privacy_tip));
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initViews must run before setupListeners, because the listeners dereference the view
        // fields it fills; the models only need to exist before the first click.
        initViews();
        initViewModels();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initViewModels() {
        userModel = new ViewModelProvider(this).get(UserModel.class);
        checkCodeModel = new ViewModelProvider(this).get(CheckCodeModel.class);
    }

    private void setupListeners() {
        // The foreground color, background and click span are set right after each agreement title
        // is appended, and each click span opens the matching page through AppNavigator.
        PrivacyDialogBuilder dialogBuilder = PrivacyDialogBuilder.from("登录即表示已同意");

        dialogBuilder.append("《优优手机管家用户协议》");
        dialogBuilder.setForegroundColor(0xFF505050);
        dialogBuilder.setBackgroundColor(-1);
        dialogBuilder.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openUserAgreement();
            }
        });
        dialogBuilder.append("及");

        dialogBuilder.append("《隐私政策》");
        dialogBuilder.setForegroundColor(0xFF505050);
        dialogBuilder.setBackgroundColor(-1);
        dialogBuilder.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                AppNavigator.openPrivacyPolicy();
            }
        });

        privacyText = dialogBuilder.create();
        // LinkMovementMethod is what lets the click spans in the text receive taps; without it the
        // titles render but do nothing when pressed.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setText(privacyText);

        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // The number input class gives a digit keyboard for the phone field.
        phoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon as soon as the field has text; typing never hides it
                // again, only the delete click below sets it INVISIBLE.
                if (s.length() > 0) {
                    phoneDeleteIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    codeDeleteIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the field, the cached value and the icon together, since the text watcher
                // only ever shows the icon.
                phoneEt.setText("");
                phone = "";
                phoneDeleteIv.setVisibility(View.INVISIBLE);
            }
        });

        codeDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeEt.setText("");
                code = "";
                codeDeleteIv.setVisibility(View.INVISIBLE);
            }
        });

        registerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input of only spaces counts as empty. The phone is
                // checked first: with both blank only the phone error shows, and the code error
                // appears only once a phone is present.
                code = codeEt.getText().toString().trim();
                phone = phoneEt.getText().toString().trim();

                if (phone.equals("")) {
                    phoneErrorTv.setVisibility(View.VISIBLE);
                    phoneErrorTv.setText(R.string.notice_phone_empty);
                    return;
                }
                if (code.equals("")) {
                    codeErrorTv.setVisibility(View.VISIBLE);
                    codeErrorTv.setText(R.string.notice_code_empty);
                    return;
                }

                // Privacy consent is checked inside phoneLogin, after these field checks, so
                // empty-field errors appear even before consent is given.
                phoneLogin();
            }
        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                // The left title-bar button closes the screen without any login.
                finish();
            }
        });

        wechatLoginIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thirdLogin();
            }
        });
        getCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is needed to request a code; an empty trimmed phone shows the
                // same empty-phone error as the login button and sends nothing.
                phone = phoneEt.getText().toString().trim();
                if (phone.equals("")) {
                    phoneErrorTv.setVisibility(View.VISIBLE);
                    phoneErrorTv.setText(R.string.notice_phone_empty);
                    return;
                }
                sendCode();
            }
        });
    }


    private void initViews() {
        titleBar = findViewById(R.id.topbar);
        privacyTv = findViewById(R.id.des_private_info_tv);
        privacyCheckBox = findViewById(R.id.check_private_cb);
        phoneDeleteIv = findViewById(R.id.phone_delete_iv);
        codeDeleteIv = findViewById(R.id.checkcode_delete_iv);
        phoneEt = findViewById(R.id.phone_Et);
        codeEt = findViewById(R.id.code_Et);
        registerBt = findViewById(R.id.register_bt);
        wechatLoginIv = findViewById(R.id.login_wechat_iv);
        getCodeTv = findViewById(R.id.get_code_tv);
        phoneErrorTv = findViewById(R.id.phone_error_info_tv);
        codeErrorTv = findViewById(R.id.checkcode_error_info_tv);

    }

    /**
     * Requests a login-purpose check code for the cached phone and observes the returned LiveData
     * with this activity as lifecycle owner, so updates stop once it is destroyed.
     */
    private void sendCode() {
        LiveData<SmsInfo> resultLiveData = checkCodeModel.sendCheckCode(phone, "login");
        resultLiveData.observe(this, new Observer<SmsInfo>() {
            @Override
            public void onChanged(SmsInfo smsInfo) {


                if (checkCodeModel.isIdle()) {
                    phoneErrorTv.setVisibility(View.INVISIBLE);
                    // Idle after the request means the code was sent: a 60000 ms timer ticking
                    // every 1000 ms locks the get code text for 60 seconds.
                    codeTimer = new CodeCountdownTimer(60000, 1000);
                    codeTimer.start();
                    ToastHelper.showToast(getString(R.string.code_check_send));
                } else if (checkCodeModel.isError()) {
                    if (smsInfo != null) {
                        // On error the server may still report a wait: need_seconds of 30 gives 30
                        // * 1000 = 30000 ms, so the button stays locked for 30 seconds. A null
                        // smsInfo starts no new timer.
                        codeTimer = new CodeCountdownTimer(smsInfo.getNeed_seconds()*1000, 1000);
                        codeTimer.start();
                    }
                    phoneErrorTv.setVisibility(View.VISIBLE);
                    phoneErrorTv.setText(R.string.notice_phone_empty);

                }


            }
        });

    }

    private void phoneLogin() {
        if (!checkPrivacyAgreed()){
            return;
        }
        // Marks the model as loading before the request; the observer below acts only when the
        // state later reads idle or error.
        userModel.setLoading();
        LiveData<UserInfoData> resultLiveData = userModel.phoneLogin(phone, code , 0);
        resultLiveData.observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                // In check-code login, success shows a toast and closes the screen. Errors show
                // a failure toast, as in thirdLogin.
                if (userModel.isIdle()) {
                    ToastHelper.showToast(getString(R.string.login_success));
                    finish();
                } else if (userModel.isError()) {
                    ToastHelper.showToast(getString(R.string.login_fail));
                }
            }
        });
    }

    private void thirdLogin() {
        if (!checkPrivacyAgreed()){
            return;
        }
        // Unlike phoneLogin, this path does not call setLoading first. After success it opens the
        // home screen when that is not already showing, before closing this one.
        LiveData<UserInfoData> resultLiveData = userModel.thirdLogin(PlatformConstants.WECHAT);
        resultLiveData.observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                if (userModel.isIdle()) {
                    ToastHelper.showToast(getString(R.string.login_success));
                    if (!AppNavigator.isHomeShowing()) {
                        AppNavigator.openHome();
                    }
                    finish();
                } else if (userModel.isError()) {
                    ToastHelper.showToast(getString(R.string.login_fail));
                }
            }
        });
    }


    /**
     * Inner, non-static countdown so it can update getCodeTv of the enclosing activity. onTick
     * keeps the text grey and unclickable while time remains, and onFinish restores the clickable
     * blue label.
     */
    public class CodeCountdownTimer extends CountDownTimer {

        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            getCodeTv.setText(R.string.get_sms_code);
            getCodeTv.setClickable(true);
            getCodeTv.setTextColor(Color.parseColor("#4FA6F8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeTv.setTextColor(Color.parseColor("#B6B6D8"));
            getCodeTv.setClickable(false);
            // Whole seconds left come from integer division: 59400 ms gives 59, so the label reads
            // (59) followed by the resend suffix.
            getCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后重新发送");
        }

    }

}
