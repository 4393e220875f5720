/*
 * Builds a centered confirmation dialog with title, content, confirm, cancel and close controls,
 * and sends each tap to one DialogActionListener. build() inflates the layout, finds the views and
 * creates the GuardedDialog, so it must run before setTitle, setContent, setListener or show,
 * which all read those fields. Confirm and cancel taps go through the shared buttonListener and
 * the close icon through its own handler; each notifies and then dismisses. observe() wraps the
 * same flow as an Observable of DialogResult codes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrorex.manage.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.annotations.NonNull;

public class CommonDialogBuilder {

    public interface DialogActionListener {
        void onConfirm();
        void onCancel();
        void onClose();
    }

    public Context context;

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    public View closeView;
    public Dialog dialog;
    public DialogActionListener listener;

    public CommonDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Inflating with a null parent drops the layout root's own params, so the view is attached
     * with explicit wrap-content params and the window is centered.
     */
    public CommonDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_new, null);
        closeView = view.findViewById(com.lanrorex.bizlib.R.id.iv_close);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        contentView = (TextView) view.findViewById(R.id.content_tv);
        confirmView = (TextView) view.findViewById(R.id.st_right_confirm);
        cancelView = (TextView) view.findViewById(R.id.st_left_cancel);
        dialog = new GuardedDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The close icon is wired here, not in setListener, so it dismisses even if no listener
        // was ever set; the listener field is read at tap time.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (listener != null) {
                    listener.onClose();
                }
                dismissDialog();
            }
        });
        return this;
    }

    public void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty text leaves whatever the layout already put in the content view.
     */
    public CommonDialogBuilder setContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            contentView.setText("" + str);
        }
        return this;
    }

    /**
     * Must follow build(): cancelView, confirmView and dialog are null before then. Calling it
     * again replaces the previous listener.
     */
    public CommonDialogBuilder setListener(DialogActionListener dialogActionListener) {
        this.listener = dialogActionListener;
        cancelView.setOnClickListener(buttonListener);
        confirmView.setOnClickListener(buttonListener);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return this;
    }

    /**
     * Unlike setContent there is no empty check, so a null title is concatenated into the text
     * "null".
     */
    public CommonDialogBuilder setTitle(String str) {
        titleView.setText("" + str);
        return this;
    }

    public View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Any other view id returns without dismissing. Dismissing through dismiss() does not
            // fire the OnCancelListener, so the cancel button reports onCancel only once.
            if (view.getId() != R.id.st_left_cancel) {
                if (view.getId() != R.id.st_right_confirm) {
                    return;
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            } else if (listener != null) {
                listener.onCancel();
            }
            dismissDialog();
        }
    };

    public Dialog show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Each subscription calls setListener and then show, mapping confirm to code 2, cancel to 3
     * and close to 4; tapping the close icon emits a result with code 4. A later subscription
     * replaces the earlier one's listener.
     */
    public Observable<DialogResult> observe() {
        return Observable.create(new ObservableOnSubscribe<DialogResult>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<DialogResult> emitter) {
                setListener(new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        emitter.onNext(new DialogResult<>(CommonDialogBuilder.this, 2));
                    }

                    @Override
                    public void onCancel() {
                        emitter.onNext(new DialogResult<>(CommonDialogBuilder.this, 3));
                    }

                    @Override
                    public void onClose() {
                        emitter.onNext(new DialogResult<>(CommonDialogBuilder.this, 4));
                    }
                });
                show();
            }
        });
    }
}
