package com.lanrorex.manage.biz.home.activity.digital;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.databinding2.DatePickerBinding;
import app.route.PageNavigator;
import app.vault.VaultManager;

/**
 * The privacy album's secret guard. type 0 comes after the first password is confirmed: the user
 * writes a question and its answer, and the password is stored with them. type 1 is "forgot
 * password": the stored question is shown, and the right answer lets the user set a new password.
 */
public class DigitalSecretGuardActivity extends BaseActivity {

    public DatePickerBinding binding;
    public int type;
    public String password;

    @Override
    public String resolvePageName() {
        return "密保问题";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_secret_guard);
        // A missing "type" extra counts as 0, so the page opens in setup mode.
        type = getIntent().getIntExtra("type", 0);
        // Setup mode uses this password; the answer mode does not read it.
        password = getIntent().getStringExtra("password");

        if (type == 0) {
            binding.tvTitle.setText("设置密保问题");
        } else {
            binding.tvTitle.setText("回答密保问题");
            // The stored question is shown read-only, so only the answer can be typed. With no
            // stored question the field stays blank.
            binding.etQuestion.setText(VaultManager.privacyPrefs.getString("question", ""));
            binding.etQuestion.setEnabled(false);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String question = binding.etQuestion.getText().toString().trim();
        String answer = binding.etAnswer.getText().toString().trim();
        VaultManager vault = VaultManager.getInstance();
        if (type == 0) {
            // Both values are trimmed first, so text that is only spaces counts as empty. Nothing
            // is stored until both are filled.
            if (question.isEmpty() || answer.isEmpty()) {
                ToastUtils.showShort("请填写密保问题和答案");
                return;
            }
            vault.setPassword(password);
            vault.setSecurityQuestion(question, answer);
            PageNavigator.openPrivacyAlbumHome();
            finish();
        } else if (vault.checkAnswer(answer)) {
            // A right answer opens the password page to set a new password. A wrong answer leaves
            // this page open.
            PageNavigator.openDigitalPassword(3, "");
            finish();
        } else {
            ToastUtils.showShort("答案错误");
        }
    }
}
