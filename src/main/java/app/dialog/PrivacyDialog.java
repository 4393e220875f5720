/*
 * Displays a consent dialog that cannot be cancelled, whose message embeds two tappable links and
 * whose two buttons forward taps to listeners supplied by the caller. The constructor only
 * assembles the styled message and stores the title; views exist only after onCreate inflates the
 * layout, binds text and attaches handlers. Because setYesButton and setNoButton write to those
 * views, they must be called after the dialog has been created, for example after show().
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrorex.manage.R;

import app.navigation.AppNavigator;
import app.privacy.PrivacyClickListener;
import app.privacy.PrivacyDialogBuilder;
import com.blankj.utilcode.util.ClickUtils;

import java.util.Calendar;

@Deprecated
public class PrivacyDialog extends Dialog {

    public YesClickListener yesListener;
    public NoClickListener noListener;
    public String title;
    public CharSequence content;
    // time of the last accepted link click; taps within one second of it are ignored
    public long lastClickTime=0;


    public TextView messageView;
    public TextView titleView;
    public TextView noView;
    public TextView yesView;

    public CharSequence spannedContent;

    /**
     * Each link segment is appended and then followed by foreground, background and click-span
     * calls; the connector between the two links is appended with no styling calls.
     */
    public PrivacyDialog(Activity activity, int themeResId, String title) {
        super(activity, themeResId);
        PrivacyDialogBuilder builder = PrivacyDialogBuilder.from("请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各项条款，您点击“同意”，即表示您已阅读并同意《用户协议》及《隐私政策》。\n" +
                "查看完整版");
        builder.append("《星辰助手用户协议》");
        builder.setForegroundColor(0xFF1D32F5);
        builder.setBackgroundColor(0xFFFFFFFF);
        builder.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // lastClickTime is shared by both links: an agreement tap at 5000 ms blocks a
                // policy tap at 5800 ms (800 is not over 1000) but not one at 6100 ms (1100 is).
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    AppNavigator.openUserAgreement();
                }
            }
        });
        builder.append("及");
        builder.append("《隐私政策》");
        builder.setForegroundColor(0xFF1D32F5);
        builder.setBackgroundColor(0xFFFFFFFF);
        builder.setClickSpan(new PrivacyClickListener() {
            @Override
            public void onClick(@NonNull View widget) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    AppNavigator.openPrivacyPolicy();
                }
            }
        });
        spannedContent = builder.create();

        this.content = spannedContent;
        this.title = title;
    }

    /**
     * Debounced listeners drop rapid repeat taps. Neither handler dismisses the dialog, so it
     * stays open unless the listener closes it.
     */
    public final void bindClickListeners() {
        yesView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (yesListener != null) {
                    yesListener.onClick();
                }
            }
        });
        noView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (noListener != null) {
                    noListener.onClick();
                }
            }
        });
    }

    /**
     * LinkMovementMethod lets the click spans in the message receive taps; without it the links
     * render but do not react.
     */
    public final void initViews() {
        this.messageView = findViewById(R.id.selfdg_mesg);
        this.titleView = findViewById(R.id.selfdg_title);
        this.yesView = findViewById(R.id.selfdg_yes);
        this.noView = findViewById(R.id.selfdg_no);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(content);
        titleView.setText(title);
    }


    /**
     * noView is set by initViews during onCreate, so calling this earlier throws a
     * NullPointerException.
     */
    public void setNoButton(String text, NoClickListener listener) {
        this.noView.setText(text);
        this.noListener=listener;
    }


    public void setYesButton(String text, YesClickListener listener) {
        this.yesView.setText(text);
        this.yesListener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        initViews();
        // Back presses and outside touches cannot close the dialog, leaving the outcome to the
        // button listeners.
        setCancelable(false);
        bindClickListeners();
    }


    public interface YesClickListener{
        void onClick();

    }
    public interface NoClickListener{
        void onClick();

    }
}
