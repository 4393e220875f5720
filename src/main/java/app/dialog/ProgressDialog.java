/*
 * Shows a centered loading dialog whose content is inflated from dialog_progress_nobg in the
 * constructor. It keeps the background container, the image and the message views, so callers such
 * as DialogFactory can change the background after construction.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class ProgressDialog extends GuardedDialog {
    private Context mContext;
    private LinearLayout container;
    private ImageView loadingImage;
    private TextView messageText;

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * The context is stored before inflating, and the window is centered after setContentView
     * attaches the view.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_progress_nobg, null);
        setContentView(v);

        container = v.findViewById(R.id.ll_progress_bg);
        loadingImage = v.findViewById(R.id.loading_img);
        messageText = v.findViewById(R.id.tv_msg);

        Window w = getWindow();
        w.setGravity(Gravity.CENTER);

    }

    /**
     * Does nothing if the container view was not found in the layout.
     */
    public void setBackgroundRes(int backgroundRes) {
        if (container != null) container.setBackgroundResource(backgroundRes);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Intentionally does nothing on focus changes.
    }

}
