/*
 * Shows a frameless red-packet dialog whose open image pulses while the dialog's view exists. The
 * creator passes an AccountInfo through newInstance and supplies the open-image action through
 * setOpenClickListener. onViewCreated starts the pulse, onActivityCreated wires the close and open
 * clicks, and onDestroyView cancels the pulse.
 */
package app.home.bonus.dialog;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.bizlib.R;

import app.databinding2.DialogNewMemberBonusBinding;
import app.core.ui.anim.PulseAnimations;

/**
 * 红包点击Dialog
 */
public class BonusOpenDialog extends DialogFragment implements View.OnClickListener {
    public View.OnClickListener openClickListener;
    public DialogNewMemberBonusBinding binding;

    public AnimatorSet scaleAnimator;//缩小放大动画


    /**
     * Stores the account info in the arguments bundle under "bonus_user", so the value survives
     * the fragment being recreated.
     */
    public static BonusOpenDialog newInstance(AccountInfo bonusUserInfo) {
        Bundle args = new Bundle();
        args.putSerializable("bonus_user", bonusUserInfo);
        BonusOpenDialog fragment = new BonusOpenDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the returned AnimatorSet so that stopPulse can cancel it; the pulse runs on a 600 ms
     * cycle up to 1.2 times scale.
     */
    public final void pulse(ImageView imageView) {
        scaleAnimator = PulseAnimations.startScalePulse(imageView, 600L, 1.2f);
    }

    public final void startPulse() {
        pulse(binding.openImage);
    }

    /**
     * Must be called before the dialog reaches onActivityCreated. initEvents reads the field only
     * once, so a later call never reaches the view.
     */
    public void setOpenClickListener(View.OnClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }

    public final void stopPulse() {
        // Relies on onViewCreated having run startPulse first; otherwise scaleAnimator is still
        // null here.
        scaleAnimator.cancel();
    }

    public final void initEvents() {
        binding.closeButton.setOnClickListener(this);
        // The open image gets the caller's listener instead of this dialog. Tapping it does not
        // dismiss the dialog unless that listener does.
        binding.openImage.setOnClickListener(openClickListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvents();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == com.lanrorex.manage.R.id.money_openIv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AccountInfo userInfo = (AccountInfo) getArguments().getSerializable("bonus_user");
        binding = DialogNewMemberBonusBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPulse();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog exists, so taps outside leave it open.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPulse();
    }
}
