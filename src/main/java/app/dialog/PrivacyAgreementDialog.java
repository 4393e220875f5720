/*
 * Non-cancelable agreement dialog with a title, a message holding two tappable links, and agree
 * and cancel buttons whose actions are left to caller listeners. The constructor builds the styled
 * message text; onCreate sets the layout, binds the views, disables cancel and wires the buttons.
 * The views exist only after onCreate, so call setAgreeButton and setCancelButton after the dialog
 * has been created, e.g. after show().
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.manage.R;

import app.privacy.PrivacyClickListener;
import app.privacy.PrivacyDialogBuilder;
import com.blankj.utilcode.util.ClickUtils;
import app.route.PageNavigator;

import java.util.Calendar;

@Deprecated
public class PrivacyAgreementDialog extends Dialog {
    /**
     * Shared by both link spans, so a tap on either link within 1000 ms of the last accepted tap
     * on either one is ignored.
     */
    public long lastClickTime = 0;

    public CharSequence spannedText;
    public String titleText;
    public CharSequence messageText;

    public TextView messageView;
    public TextView titleView;
    public TextView agreeButton;
    public TextView cancelButton;

    public AgreeListener agreeListener;
    public CancelListener cancelListener;

    public PrivacyAgreementDialog(Activity activity, int theme, String title) {
        super(activity, theme);
        // The message is the fixed notice text, then the user-agreement link, a plain connector
        // and the privacy-policy link. Each link segment is appended first and then given its
        // color, white background and click span.
        PrivacyDialogBuilder helper = PrivacyDialogBuilder.from("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各项条款，您点击“同意”，即表示您已阅读并同意《用户协议》及《隐私政策》。\n查看完整版");
        helper.append(StringUtils.getString(R.string.login_hint_uesr_agreement));
        helper.setForegroundColor(getContext().getResources().getColor(R.color.main_text_color));
        helper.setBackgroundColor(Color.WHITE);
        helper.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                long now = Calendar.getInstance().getTimeInMillis();
                // The check is strictly greater than 1000: an accepted tap at t = 5000 ms, a tap
                // at 5800 is ignored, and a tap at 6001 is accepted and becomes the new reference.
                if (now - lastClickTime > 1000) {
                    lastClickTime = now;
                    PageNavigator.openUserAgreement();
                }
            }
        });
        helper.append("及");
        helper.append("《隐私政策》");
        helper.setForegroundColor(getContext().getResources().getColor(R.color.main_text_color));
        helper.setBackgroundColor(Color.WHITE);
        helper.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                long now = Calendar.getInstance().getTimeInMillis();
                if (now - lastClickTime > 1000) {
                    lastClickTime = now;
                    PageNavigator.openPrivacyPolicy();
                }
            }
        });
        spannedText = helper.create();

        this.titleText = title;
        this.messageText = spannedText;
    }

    public final void bindViews() {
        messageView = findViewById(R.id.selfdg_mesg);
        titleView = findViewById(R.id.selfdg_title);
        agreeButton = findViewById(R.id.selfdg_yes);
        cancelButton = findViewById(R.id.selfdg_no);
        // LinkMovementMethod lets the click spans in the message receive taps; without it the
        // links render but do nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(messageText);
        titleView.setText(titleText);
    }

    public void setCancelButton(String text, CancelListener listener) {
        this.cancelButton.setText(text);
        this.cancelListener = listener;
    }

    public void setAgreeButton(String text, AgreeListener listener) {
        this.agreeButton.setText(text);
        this.agreeListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        bindViews();
        // The back key cannot close the dialog, and neither button dismisses by itself, so closing
        // is up to the listeners.
        setCancelable(false);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        agreeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
            }
        });

        cancelButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface AgreeListener {
        void onAgree();
    }
}
