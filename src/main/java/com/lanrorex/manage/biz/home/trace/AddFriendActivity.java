package com.lanrorex.manage.biz.home.trace;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.model.AddFriendModel;

import app.base2.BaseActivity;
import app.databinding2.ActivityAddFriendBinding;

/**
 * 添加好友: sends a friend request to the account of the phone number typed in. A refused
 * request shows the server's message (ApiObserver) and the page stays open.
 */
public class AddFriendActivity extends BaseActivity {

    public ActivityAddFriendBinding binding;
    public AddFriendModel viewModel;

    @Override
    public String resolvePageName() {
        return "添加好友";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend);
        viewModel = new ViewModelProvider(this).get(AddFriendModel.class);

        // The binding's search-bar names: imgClose is iv_back, etContent et_phone, tvLeftText tv_bnt.
        binding.imgClose.setOnClickListener(v -> finish());
        // The number is trimmed first, so input of only spaces counts as empty and sends no
        // request.
        binding.tvLeftText.setOnClickListener(v -> {
            String phone = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入好友的手机号");
                return;
            }
            // The loading view is shown before the request and closed by the observer below on
            // every reply, including a failed one.
            showLoading();
            viewModel.andAddFriends(phone);
        });
        viewModel.andAddFriendsData.observe(this, response -> {
            dismissLoading();
            // A null or failed reply returns without finishing, so the typed number stays for
            // another try.
            if (response == null || !response.isSucceed()) {
                return;
            }
            ToastUtils.showShort("好友请求已发送");
            finish();
        });
    }
}
