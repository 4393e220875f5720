/*
 * Presents a full-width bottom sheet with the signed-in account's nickname and avatar above a
 * payment-method section that callers fill through getPayMethods. The constructor inflates the
 * binding and sets it as content. It then sizes the window, disables cancelling on outside touch
 * and binds the account, so the account data is read once, at construction.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.bizlib.R;

import app.account.AccountManager;
import app.databinding2.ItemVipPayBinding;
import app.databinding2.VipPayHeaderBinding;

public class PayDialog extends BaseDialog {
    /**
     * Context kept for Glide image loading.
     */
    private Context context2;
    private VipPayHeaderBinding binding;

    public PayDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context2 = context;
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), com.lanrorex.manage.R.layout.dialog_pay, null, false);
        setContentView(binding.getRoot());
        setupDialog();
    }

    /**
     * Full width, height wrapping the content, anchored to the bottom edge.
     */
    private void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            if (wlp != null) {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
            }
        }
    }

    /**
     * Gives callers the nested payment-method binding to fill.
     */
    public ItemVipPayBinding getPayMethods() {
        return binding.vipPayItem;
    }

    private void setupDialog() {
        applyWindowParams();
        setCanceledOnTouchOutside(false);
        bindAccount();
    }

    private void bindAccount() {
        binding.backImage.setOnClickListener(view -> {
            this.dismiss();
        });
        // The account comes from the AccountManager singleton; the placeholder is shown while the
        // avatar loads.
        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
        binding.userNameText.setText(accountInfo.getNickName());
        Glide.with(context2).load(accountInfo.getAvatar()).placeholder(com.lanrorex.manage.R.drawable.icon_my_logined_photo).into(binding.userPicImage);
    }

    @Override
    public void show() {
        super.show();
    }
}
