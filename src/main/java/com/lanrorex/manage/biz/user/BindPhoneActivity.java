/*
 * Binds a phone number through the user model: the user types a number and an SMS code, can
 * request the code, and submits both. Requesting a code goes through CheckCodeModel with the
 * purpose "bind" and starts a ResendCodeTimer that locks the get-code text until it runs out.
 * Submitting goes through UserModel.bindPhone and closes the screen once user data comes back.
 * Inputs are read fresh and trimmed on each click into the phone and code fields, and blank values
 * are caught before any request.
 */
package com.lanrorex.manage.biz.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.verify.bean.SmsInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.setting.CheckCodeModel;

import app.base2.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;

public class BindPhoneActivity extends BaseActivity {
    public TextView bindButton;

    public ImageView phoneDeleteIcon;
    public ImageView codeDeleteIcon;
    public EditText codeTextView;
    public EditText codeEditText;
    public TextView codeTextView2;
    public TextView phoneErrorText;
    public TextView codeErrorText;
    public TitleBar titleBar;
    /**
     * Sends SMS codes; userModel handles the bind itself.
     */
    public CheckCodeModel checkCodeModel;
    public String phone;
    public String code;

    public UserModel userModel;
    /**
     * Holds the latest timer started by requestCheckCode.
     */
    public ResendCodeTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        checkCodeModel = new ViewModelProvider(this).get(CheckCodeModel.class);
        // initViews must run before setListeners, which attaches listeners to the views it finds.
        initViews();
        initViewModel();
        setListeners();
    }



    public final void initViews() {
        titleBar = findViewById(R.id.topbar);

        bindButton = findViewById(R.id.register_bt);
        phoneDeleteIcon = findViewById(R.id.phone_delete_iv);
        codeDeleteIcon = findViewById(R.id.checkcode_delete_iv);
        // codeTextView holds the phone number input; codeEditText holds the SMS code.
        codeTextView = findViewById(R.id.phone_Et);
        codeEditText = findViewById(R.id.code_Et);
        codeTextView2 = findViewById(R.id.get_code_tv);
        phoneErrorText = findViewById(R.id.phone_error_info_tv);
        codeErrorText = findViewById(R.id.checkcode_error_info_tv);

        getWindow().setNavigationBarColor(ColorUtils.getColor(R.color.goal_nav_bg));
    }
    public final void initViewModel() {
        userModel = new ViewModelProvider(this).get(UserModel.class);
    }
    public final void setListeners() {
        codeTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing shows the delete icon and clears the phone error text; emptying the field
                // hides neither, only a delete icon click hides the icon.
                if (s.length() > 0) {
                    phoneDeleteIcon.setVisibility(View.VISIBLE);
                    phoneErrorText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    codeDeleteIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        phoneDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, but with length 0, so the icon stays
                // hidden after this click.
                codeTextView.setText("");
                phone="";
                phoneDeleteIcon.setVisibility(View.INVISIBLE);
            }
        });

        codeDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeEditText.setText("");
                code="";
                codeDeleteIcon.setVisibility(View.INVISIBLE);
            }
        });

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are reread at submit time, so values cleared by the delete icons are
                // never stale.
                code=codeEditText.getText().toString().trim();
                phone=codeTextView.getText().toString().trim();
                // Phone is checked first; with both blank only the phone error shows, and the
                // request is sent only when both are non-empty.
                if (phone.equals("")) {
                    phoneErrorText.setVisibility(View.VISIBLE);
                    phoneErrorText.setText(R.string.notice_phone_empty);
                } else if (code.equals("")) {
                    codeErrorText.setVisibility(View.VISIBLE);
                    codeErrorText.setText(R.string.notice_code_empty);
                } else {
                    requestBindPhone();
                }
            }
        });
        // Of the title bar callbacks, only the left one closes the screen; title and right do nothing.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
        codeTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone is needed to request a code.
                phone=codeTextView.getText().toString().trim();
                if (phone.equals("")) {
                    phoneErrorText.setVisibility(View.VISIBLE);
                    phoneErrorText.setText(R.string.notice_phone_empty);
                } else {
                    requestCheckCode();
                }
            }
        });
    }


    public final void requestCheckCode() {

        checkCodeModel.sendCheckCode(phone, "bind").observe(this, new Observer<SmsInfo>() {
            @Override
            public void onChanged(SmsInfo smsInfo) {
                // Idle after a send means success: a 60-second lock with one-second ticks starts.
                if (checkCodeModel.isIdle()) {
                    //倒计时
                    countDownTimer = new ResendCodeTimer(60000, 1000);
                    countDownTimer.start();
                    ToastUtils.showShort(getString(R.string.code_check_send));

                } else if (checkCodeModel.isError()) {
                    if (smsInfo != null) {
                        // On error the SmsInfo wait time sets the lock, e.g. need_seconds 30 gives
                        // 30000 ms; with no SmsInfo no timer starts and the get-code text stays
                        // clickable.
                        countDownTimer = new ResendCodeTimer(smsInfo.getNeed_seconds() * 1000, 1000);
                        countDownTimer.start();
                    }
                    ToastUtils.showShort(R.string.code_check_send_failed);
                    phoneErrorText.setVisibility(View.VISIBLE);
                    phoneErrorText.setText(R.string.notice_phone_empty);
                }
            }
        });
    }
    public final void requestBindPhone() {
        // phone and code here are the trimmed values set by the bind click.
        userModel.bindPhone(phone, code).observe(this, new Observer<UserInfoData>() {
            @Override
            public void onChanged(UserInfoData userInfoData) {
                // Only non-null user data closes the screen; a null value leaves the user on the
                // form to retry.
                if (null != userInfoData) {
                    ToastUtils.showShort(getString(R.string.notice_bind_phone_success));
                    finish();
                }
            }
        });
    }

    /**
     * Inner class so it can update codeTextView2 directly; it disables that text while counting
     * and restores it at the end.
     */
    public class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the get-code text with its label and blue colour.
            codeTextView2.setText("获取验证码");
            codeTextView2.setClickable(true);
            codeTextView2.setTextColor(Color.parseColor("#4FA6F8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are blocked on every tick, so a new code cannot be requested mid-countdown.
            codeTextView2.setTextColor(Color.parseColor("#B6B6D8"));
            codeTextView2.setClickable(false);
            // Integer division truncates: 59500 ms left shows (59).
            codeTextView2.setText("(" + millisUntilFinished / 1000 + ") 秒后重新发送");
        }
    }


}
