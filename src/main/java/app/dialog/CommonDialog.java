/*
 * Builds a centered confirm and cancel dialog from an inflated layout, sending clicks on its
 * cancel, confirm and close views to one CommonDialogListener and then dismissing. initView must
 * run first, as both constructors do, because setContent, setTitle and setListener use the views
 * it looks up. asObservable turns the three listener callbacks into a stream of DialogEvent values
 * by installing its own listener and showing the dialog when subscribed.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lanrorex.manage.R;

import io.reactivex.rxjava3.core.Observable;

/**
 * @说明 android 公共对话框 通用
 */
public class CommonDialog extends BaseDialog {


    public TextView titleText;
    public TextView contentText;
    public TextView confirmText;
    public TextView cancelText;
    public View closeView;


    public CommonDialogListener listener;

    /**
     * Shared by the cancel and confirm views; any other view id returns early without dismissing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.st_left_cancel) {
                if (listener != null) {
                    listener.onCancel();
                }

            } else if (id == R.id.st_right_confirm) {

                if (listener != null) {
                    listener.onConfirm();
                }
            } else {
                return;
            }

            dismiss();
        }
    };

    /**
     * 默认布局（common_dialog_new）
     */

    public CommonDialog(Context context) {

        super(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        initView(R.layout.common_dialog_new);
    }

    /**
     * 自定义布局
     */
    public CommonDialog(Context context, int resId) {
        super(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        initView(resId);
    }

    /**
     * Inflates the layout, caches its views and sets it as content at least as wide as the app
     * screen, with the title hidden until setTitle. The layout must hold the close, title,
     * content, confirm and cancel ids, or the calls on those views throw.
     */
    public final CommonDialog initView(int resId) {
        // 获取Dialog布局

        View view = LayoutInflater.from(getContext()).inflate(resId, null);
        closeView = view.findViewById(com.lanrorex.bizlib.R.id.iv_close);
        titleText = (TextView) view.findViewById(R.id.title_tv);
        contentText = (TextView) view.findViewById(R.id.content_tv);

        confirmText = (TextView) view.findViewById(R.id.st_right_confirm);
        cancelText = (TextView) view.findViewById(R.id.st_left_cancel);
        titleText.setVisibility(View.GONE);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(ScreenUtils.getAppScreenWidth());
        // 获取Dialog布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置Dialog布局
        setContentView(view, layoutParams);
        // 设置居中
        getWindow().setGravity(Gravity.CENTER);
        // Close reports onClose when a listener exists and dismisses in either case.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClose();
                }
                CommonDialog.this.dismiss();
            }
        });

        return this;
    }


    public CommonDialog setContent(String content) {
        // Empty or null content leaves the layout's existing text in place.
        if (!TextUtils.isEmpty(content))
            contentText.setText("" + content);
        return this;
    }

    public CommonDialog setListener(CommonDialogListener listener) {
        this.listener = listener;
        // The confirm and cancel click handlers are attached only here, so before setListener
        // those views do not reach the listener.
        cancelText.setOnClickListener(clickListener);
        confirmText.setOnClickListener(clickListener);
        // System cancellation, such as the back key, also reports onCancel; the cancel button
        // calls dismiss rather than cancel, so it does not report twice.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (CommonDialog.this.listener != null) {
                    CommonDialog.this.listener.onCancel();
                }
            }
        });
        return this;
    }


    public CommonDialog setTitle(String title) {
        // A null title is shown as the text null, because string concatenation converts it.
        titleText.setText("" + title);
        titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public interface CommonDialogListener {

        void onConfirm();

        void onCancel();

        void onClose();

    }

    // 事件类型：2 确认，3 取消，4 关闭
    public Observable<DialogEvent> asObservable() {
        // Each subscription installs a fresh listener, replacing any earlier one, and shows the
        // dialog; events are emitted only through onNext, e.g. tapping confirm emits one event and
        // then dismisses.
        return Observable.create(emitter -> {
            setListener(new CommonDialogListener() {
                @Override
                public void onConfirm() {
                    emitter.onNext(new DialogEvent<>(CommonDialog.this, 2));
                }

                @Override
                public void onCancel() {
                    emitter.onNext(new DialogEvent<>(CommonDialog.this, 3));
                }

                @Override
                public void onClose() {
                    emitter.onNext(new DialogEvent<>(CommonDialog.this, 4));
                }
            });
            show();

        });


    }


}
