/*
 * Shows a red-packet dialog whose texts, icon and visible hints depend on bonusInfo.type. Tapping
 * the open image moves through types 1 to 4 by opening a fresh dialog of the next type.
 * setBonusInfo stores the info in the fields and in the arguments, and onCreate reads it back.
 * onViewCreated binds the views, fills them through updateUi and starts a looping pulse on the
 * open image. onActivityCreated then attaches the click listeners to views that already exist, and
 * the pulse animator is cancelled both by the open click and by onDestroyView.
 */
package app.bonus.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrorex.baselib.view.NoSpaceTextView;
import com.lanrorex.bizlib.R;
import com.lanrorex.manage.biz.home.bribe.bean.BonusDialogInfo;

/**
 * 红包领取弹窗（BonusReceiveDialog）
 */
public class BonusReceiveDialog extends DialogFragment implements View.OnClickListener {
    /**
     * The view fields are filled only by bindViews and stay null until onViewCreated runs, so
     * updateUi and bindListeners must not run earlier.
     */
    public TextView titleText;
    public Button closeButton;
    public ImageView openButton;
    public NoSpaceTextView amountText;
    public TextView doubleAgainDesText;
    public TextView bindPhoneDesText;
    public TextView maxAmountText;
    /**
     * Created by startScalePulse; cancelAnimation uses it without a null check.
     */
    public AnimatorSet scaleAnimator;
    /**
     * Drives both updateUi and the next step of the chain in onClick, so it must be set before the
     * view is created.
     */
    public BonusDialogInfo bonusInfo;

    // 查找视图，按红包信息更新界面并启动动画
    public final void bindViews(@NonNull View view) {
        // The close id comes from the bizlib resources and the other ids from the manage
        // resources; onClick compares against the same two sources.
        closeButton = (Button) view.findViewById(R.id.iv_close);
        openButton = (ImageView) view.findViewById(com.lanrorex.manage.R.id.money_openIv);
        titleText = (TextView) view.findViewById(com.lanrorex.manage.R.id.title_red_tv);
        maxAmountText = (TextView) view.findViewById(com.lanrorex.manage.R.id.sum_red_most_tv);
        amountText = (NoSpaceTextView) view.findViewById(com.lanrorex.manage.R.id.sum_red_tv);
        doubleAgainDesText = (TextView) view.findViewById(com.lanrorex.manage.R.id.double_again_des_tv);
        bindPhoneDesText = (TextView) view.findViewById(com.lanrorex.manage.R.id.bind_phone_des_tv);

        updateUi();
        startScalePulse(openButton);
    }

    // 根据红包类型更新界面的资源、按钮等
    public final void updateUi() {
        // The cases only hide views and set texts, and never show a view again, so the layout's
        // defaults decide what stays visible. Type 1 keeps the bind-phone hint, types 2 and 3 keep
        // the max-amount and multiplier texts, and type 4 hides all three hints and is the only
        // case that fills amountText from getBonus(). Any other type leaves the layout as
        // inflated.
        switch (bonusInfo.type) {
            case 1:
                maxAmountText.setVisibility(View.GONE);
                doubleAgainDesText.setVisibility(View.GONE);
                titleText.setText("恭喜获得现金红包");
                openButton.setImageResource(com.lanrorex.manage.R.drawable.icon_money_withcash);
                break;
            case 2:
                bindPhoneDesText.setVisibility(View.GONE);
                titleText.setText("恭喜获得现金红包");
                maxAmountText.setText("可翻多倍哦！");
                openButton.setImageResource(com.lanrorex.manage.R.drawable.icon_money_click_double);
                doubleAgainDesText.setText("最高可翻5倍现金奖励");
                break;
            case 3:
                bindPhoneDesText.setVisibility(View.GONE);
                titleText.setText("红包翻了两倍");
                maxAmountText.setText("可翻多倍哦！");
                openButton.setImageResource(com.lanrorex.manage.R.drawable.icon_money_click_double_again);
                doubleAgainDesText.setText("最高可翻3倍现金奖励");
                break;
            case 4:
                maxAmountText.setVisibility(View.GONE);
                doubleAgainDesText.setVisibility(View.GONE);
                bindPhoneDesText.setVisibility(View.GONE);
                titleText.setText("恭喜获得红包");
                amountText.setText(bonusInfo.getBonus());
                openButton.setImageResource(com.lanrorex.manage.R.drawable.icon_money_get);
                break;
            default:
                break;
        }
    }

    /**
     * 红包大小呼吸放大动画
     */
    public final void startScalePulse(@NonNull ImageView targetView) {
        // Each axis goes 1.0 → 1.2 → 1.0 with evenly spaced keyframes. The set's 600 ms duration
        // applies to both children, so the image peaks at 1.2x around 300 ms. Because the children
        // repeat forever, the set never ends on its own and has to be cancelled.
        scaleAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.play(scaleX).with(scaleY);
        scaleAnimator.setDuration(600).start();
    }

    public final void cancelAnimation() {
        // Must not run before startScalePulse has created the set; a second cancel from
        // onDestroyView after onClick does nothing more.
        scaleAnimator.cancel();
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    /**
     * Call before show, since onCreate reads the argument and updateUi dereferences bonusInfo.
     */
    public void setBonusInfo(@NonNull BonusDialogInfo bonusInfo) {
        this.bonusInfo = bonusInfo;
        // Kept in the arguments too, so a dialog that the system recreates gets it back.
        Bundle args = new Bundle();
        args.putSerializable("bonusInfo", bonusInfo);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindListeners();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A close click skips this block and falls through to dismiss; a click on any view other
        // than close or open returns without dismissing.
        if (id != R.id.iv_close) {
            if (id != com.lanrorex.manage.R.id.money_openIv) {
                return;
            }
            // Stops the pulse before the chain moves on; close leaves it to onDestroyView.
            cancelAnimation();
            BonusReceiveDialog nextDialog;
            // Types 1, 2 and 3 show a new dialog of type 2, 3 and 4 under the same tag, and then
            // this one dismisses. Type 4 ends the chain and only dismisses. Example: opening a
            // type 2 dialog shows a type 3 dialog with the 3x text and then closes the type 2
            // dialog.
            switch (bonusInfo.type) {
                case 1:
                    nextDialog = new BonusReceiveDialog();
                    nextDialog.setBonusInfo(new BonusDialogInfo(2));
                    nextDialog.show(getActivity().getSupportFragmentManager(), "gift");
                    break;
                case 2:
                    nextDialog = new BonusReceiveDialog();
                    nextDialog.setBonusInfo(new BonusDialogInfo(3));
                    nextDialog.show(getActivity().getSupportFragmentManager(), "gift");
                    break;
                case 3:
                    nextDialog = new BonusReceiveDialog();
                    nextDialog.setBonusInfo(new BonusDialogInfo(4));
                    nextDialog.show(getActivity().getSupportFragmentManager(), "gift");
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A recreated dialog gets bonusInfo back here; without arguments the field keeps what
            // setBonusInfo assigned.
            bonusInfo = (BonusDialogInfo) getArguments().getSerializable("bonusInfo");
        }
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.lanrorex.manage.R.layout.dialog_bonus_receive, container);
    }

    @Override
    public void onDestroyView() {
        cancelAnimation();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only touches outside the window are affected; they no longer dismiss the dialog.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

}
