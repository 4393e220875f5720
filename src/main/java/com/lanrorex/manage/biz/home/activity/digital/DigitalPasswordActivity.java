/*
 * Drives one step of the number-lock flow per screen. Each step either opens the next step through
 * PageNavigator and finishes itself, or reports an error and clears the panel. The password typed
 * at steps 0 and 3 travels to the following step as the firstPassword extra, where it must be
 * matched. It is stored either by the secret guard screen (first setup) or here at step 4 (reset),
 * and step 2 only checks it against VaultManager.
 */
package com.lanrorex.manage.biz.home.activity.digital;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.view.digitalpassword.NumLockPanel;

import app.base2.BaseActivity;
import app.databinding2.PasswordKeypadBaseBinding;
import app.route.PageNavigator;
import app.vault.VaultManager;

/**
 * The privacy album's number lock. type: 0 set a password, 1 confirm it (then the secret guard
 * question, which stores both), 2 enter it to open the album, 3 set a new one after the secret
 * guard answer, 4 confirm the new one. firstPassword is what types 1 and 4 confirm.
 */
public class DigitalPasswordActivity extends BaseActivity {

    public PasswordKeypadBaseBinding binding;
    public int type;
    public String firstPassword;

    @Override
    public String resolvePageName() {
        return "数字密码";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_password);
        // type must be 0 to 4, because it indexes the five hints below; a missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        firstPassword = getIntent().getStringExtra("firstPassword");

        String[] hints = {"设置密码", "确认密码", "输入密码", "设置新密码", "确认新密码"};
        binding.hintText.setText(hints[type]);
        binding.titleText.setText("忘记密码?");
        // The forgot-password link is shown only on the enter step.
        binding.titleText.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.button.setText(type == 2 ? "确定" : "下一步");
        binding.button.setEnabled(false);

        // The button is enabled only once the panel holds exactly NumLockPanel.LENGTH digits.
        binding.numLockPanel.setOnInputChangeListener(password -> binding.button.setEnabled(password.length() == NumLockPanel.LENGTH));
        binding.image.setOnClickListener(v -> finish());
        binding.titleText.setOnClickListener(v -> {
            // Opens the guard in answer mode with an empty password, since nothing is being stored
            // yet.
            PageNavigator.openDigitalSecretGuard(1, "");
            finish();
        });
        binding.button.setOnClickListener(v -> next(binding.numLockPanel.getPassword()));
    }

    private void next(String password) {
        VaultManager vault = VaultManager.getInstance();
        switch (type) {
            case 0:
            case 3:
                // For example, type 0 with "1234" opens type 1 with firstPassword "1234", and type
                // 3 opens type 4 the same way.
                PageNavigator.openDigitalPassword(type + 1, password);
                finish();
                break;
            case 1:
            case 4:
                // On a mismatch the panel is cleared and this step stays open for another try.
                if (!password.equals(firstPassword)) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    binding.numLockPanel.clear();
                    return;
                }
                // At first setup the secret guard screen stores the password together with the
                // question; on a reset the question already exists, so the password is stored
                // here.
                if (type == 1) {
                    PageNavigator.openDigitalSecretGuard(0, password);
                } else {
                    vault.setPassword(password);
                    ToastUtils.showShort("密码已重置");
                    PageNavigator.openPrivacyAlbumHome();
                }
                finish();
                break;
            case 2:
                // A wrong password clears the panel and keeps the screen open; there is no limit
                // on attempts.
                if (vault.checkPassword(password)) {
                    PageNavigator.openPrivacyAlbumHome();
                    finish();
                } else {
                    ToastUtils.showShort("密码错误，请重新输入");
                    binding.numLockPanel.clear();
                }
                break;
        }
    }
}
