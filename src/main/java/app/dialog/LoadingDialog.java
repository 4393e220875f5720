/*
 * Shows a centered progress layout as a BaseDialog, inflating it in the constructor and exposing
 * its background, image and message views for callers to adjust.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class LoadingDialog extends BaseDialog {
    /**
     * Separate from BaseDialog.context; initView assigns it the same constructor argument that the
     * superclass stores.
     */
    public Context context;


    public LinearLayout progressBgLayout;
    public ImageView loadingImage;

    public TextView messageText;

    /**
     * The superclass is not called, so focus changes have no effect on this dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // 不启动加载动画
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * Called from the constructor, so the views exist before any setter runs.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_progress_nobg, null);
        setContentView(layout);
        this.progressBgLayout = (LinearLayout) layout.findViewById(R.id.ll_progress_bg);
        this.loadingImage = (ImageView) layout.findViewById(R.id.loading_img);
        this.messageText = (TextView) layout.findViewById(R.id.tv_msg);
        getWindow().setGravity(Gravity.CENTER);
    }


    public void setProgressBackground(int res) {
        // Does nothing if the layout lacks the progress background view.
        if (this.progressBgLayout != null) {
            this.progressBgLayout.setBackgroundResource(res);
        }
    }

}
