/*
 * Shows a new-member bonus dialog built from a view binding, with a looping pulse on its open
 * image. Close clicks go to onClick, which dismisses, while open-image clicks go to a listener
 * supplied through setClickListener. newInstance stores the account info in the arguments.
 * setClickListener must run before onActivityCreated, where bindListeners attaches both listeners,
 * and the pulse started in onViewCreated is cancelled in onDestroyView.
 */
package app.bonus.dialog;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.bizlib.R;

import app.core.ui.anim.PulseAnimations;
import app.databinding2.DialogNewMemberBonusBinding;

public class BonusUserDialog extends DialogFragment implements View.OnClickListener {
    public DialogNewMemberBonusBinding binding;
    /**
     * Null unless setClickListener was called; passing null to setOnClickListener leaves the open
     * image without a click handler.
     */
    public View.OnClickListener openClickListener;
    public AnimatorSet scaleAnimator;

    // 使用静态工厂方法，确保参数是通过 newInstance() 正确传递
    public static BonusUserDialog newInstance(AccountInfo accountInfo) {
        BonusUserDialog dialog = new BonusUserDialog();
        Bundle args = new Bundle();
        args.putSerializable("bonus_user", accountInfo);
        dialog.setArguments(args);
        return dialog;
    }

    public final void bindListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.openImage.setOnClickListener(openClickListener);
    }

    public final void startPulse(ImageView imageView) {
        // Keeps the set PulseAnimations returns so cancelPulse can stop it later.
        scaleAnimator = PulseAnimations.startScalePulse(imageView, 600L, 1.2f);
    }

    public final void startOpenPulse() {
        startPulse(binding.openImage);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.openClickListener = listener;
    }

    public final void cancelPulse() {
        // Relies on startOpenPulse having run, which onViewCreated does before onDestroyView can
        // be reached.
        scaleAnimator.cancel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only these two ids dismiss; clicks from any other view are ignored.
        if (viewId == R.id.iv_close || viewId == com.lanrorex.manage.R.id.money_openIv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取传递的用户信息
        AccountInfo accountInfo = (AccountInfo) getArguments().getSerializable("bonus_user");

        binding = DialogNewMemberBonusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelPulse();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 启动打开按钮的动画
        startOpenPulse();
    }
}
