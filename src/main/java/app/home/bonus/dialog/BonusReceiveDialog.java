/*
 * Walks the user through a chain of red-packet dialogs driven by BonusDialogInfo.type: type 1
 * opens type 2, type 2 opens type 3 and type 3 opens type 4, each replacing the one before. Each
 * dialog restores its info from its arguments in onCreate, then finds its views and fills them by
 * type in onViewCreated. It wires the buttons in onActivityCreated and pulses the open button
 * until its view is destroyed.
 */
package app.home.bonus.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrorex.baselib.view.NoSpaceTextView;
import com.lanrorex.bizlib.R;
import com.lanrorex.manage.biz.home.bribe.bean.BonusDialogInfo;

/**
 * 福利红包获得的Dialog
 */
public class BonusReceiveDialog extends DialogFragment implements View.OnClickListener {
    public Button closeButton;
    public ImageView openButton;
    public TextView titleText;
    public TextView mostText;//最多
    public NoSpaceTextView sumText;//红包文字
    public TextView doubleAgainText;
    public TextView bindPhoneText;
    public AnimatorSet pulseAnimator;

    /**
     * Set through setInfo before show, or restored from the "info" argument in onCreate. bindInfo
     * and onClick read its type without a null check.
     */
    public BonusDialogInfo info;

    /**
     * Scales the image from 1 to 1.2 and back on both axes together. The set's 600 ms duration
     * applies to each child, and both repeat endlessly until stopPulse cancels them.
     */
    public final void startPulse(ImageView imageView) {
        pulseAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.2f, 1f);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        //同时执行两个动画
        pulseAnimator.play(scaleX).with(scaleY);
        pulseAnimator.setDuration(600).start();
    }

    /**
     * Must be called before the dialog is shown, because onCreate reads the arguments and bindInfo
     * runs during onViewCreated.
     */
    public void setInfo(BonusDialogInfo info) {
        this.info = info;
        // Kept in the arguments too, so a dialog that the system recreates gets it back.
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        setArguments(args);
    }

    /**
     * Type 1 keeps only the bind-phone line, while types 2 and 3 hide that line and set the
     * multiplier texts. Type 4 hides all three description lines and shows the amount from
     * info.getBonus(). Any other type leaves the layout as inflated.
     */
    public final void bindInfo() {
        switch (info.type) {
            //如果是绑定手机号红包，就隐藏其它内容
            case 1:
                mostText.setVisibility(View.GONE);
                doubleAgainText.setVisibility(View.GONE);
                titleText.setText("恭喜获得现金红包");
                break;

            case 2:
                bindPhoneText.setVisibility(View.GONE);
                titleText.setText("恭喜获得现金红包");
                mostText.setText("可翻多倍哦！");
                doubleAgainText.setText("最高可翻5倍现金奖励");
                break;

            case 3:
                bindPhoneText.setVisibility(View.GONE);
                titleText.setText("红包翻了两倍");
                mostText.setText("可翻多倍哦！");
                doubleAgainText.setText("最高可翻3倍现金奖励");
                break;

            case 4:
                mostText.setVisibility(View.GONE);
                doubleAgainText.setVisibility(View.GONE);
                bindPhoneText.setVisibility(View.GONE);
                titleText.setText("恭喜获得红包");
                sumText.setText(info.getBonus());
                break;
        }
    }

    public final void stopPulse() {
        pulseAnimator.cancel();
    }

    public final void initEvents() {
        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    /**
     * Views must be looked up before bindInfo runs. The pulse starts last, on the open button, so
     * that stopPulse has an animator to cancel.
     */
    public final void initView(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_close);
        openButton = rootView.findViewById(com.lanrorex.manage.R.id.money_openIv);
        titleText = rootView.findViewById(com.lanrorex.manage.R.id.title_red_tv);
        mostText = rootView.findViewById(com.lanrorex.manage.R.id.sum_red_most_tv);
        sumText = rootView.findViewById(com.lanrorex.manage.R.id.sum_red_tv);
        doubleAgainText = rootView.findViewById(com.lanrorex.manage.R.id.double_again_des_tv);
        bindPhoneText = rootView.findViewById(com.lanrorex.manage.R.id.bind_phone_des_tv);
        bindInfo();
        startPulse(openButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvents();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button falls through to dismiss with nothing else done.
        if (id == R.id.iv_close) {

        } else if (id == com.lanrorex.manage.R.id.money_openIv) {
            // Stops the pulse before the next dialog replaces this one; onDestroyView also cancels
            // it.
            stopPulse();
            // For example, a type 2 dialog shows a new dialog with BonusDialogInfo(3), titled
            // "红包翻了两倍", then dismisses itself. Type 4 has no case here, so tapping it just ends
            // the chain. Every dialog in the chain uses the tag "gift".
            switch (info.type) {
                // 点击红包就弹出下一步的红包Dialog
                case 1:
                    BonusReceiveDialog receiveDialog1 = new BonusReceiveDialog();
                    BonusDialogInfo info1 = new BonusDialogInfo(2);
                    receiveDialog1.setInfo(info1);
                    receiveDialog1.show(getActivity().getSupportFragmentManager(), "gift");

                    break;

                case 2:
                    BonusReceiveDialog receiveDialog2 = new BonusReceiveDialog();
                    BonusDialogInfo info2 = new BonusDialogInfo(3);
                    receiveDialog2.setInfo(info2);
                    receiveDialog2.show(getActivity().getSupportFragmentManager(), "gift");
                    break;

                case 3:
                    BonusReceiveDialog receiveDialog3 = new BonusReceiveDialog();
                    BonusDialogInfo info3 = new BonusDialogInfo(4);
                    receiveDialog3.setInfo(info3);
                    receiveDialog3.show(getActivity().getSupportFragmentManager(), "gift");
                    break;
            }
        } else {
            // Clicks from any other view leave the dialog open.
            return;
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            info = (BonusDialogInfo) getArguments().getSerializable("info");
        }
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.lanrorex.manage.R.layout.dialog_bonus_receive, container);
    }

    @Override
    public void onDestroyView() {
        // Cancels the endless pulse before the view is torn down.
        stopPulse();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is available once super.onStart has run. Outside taps are ignored, so the
        // chain moves on only through its buttons.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
