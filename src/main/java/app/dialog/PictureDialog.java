/*
 * Full-screen dialog that shows one image resource with a close icon and reports image taps and
 * closes to an optional listener. The constructor stores the listener and resource id, sets the
 * content, configures the window, then loads the picture and wires both click handlers. Both
 * handlers read the listener field when tapped, so setListener after construction still takes
 * effect.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lanrorex.bizlib.R;

import app.base.AppHelper;
import app.databinding2.RatioImageBinding;

public class PictureDialog extends BaseDialog {
    public RatioImageBinding binding;
    public int pictureResId;
    public PictureDialogListener listener = null;

    public PictureDialog(@NonNull Context context, int imageResId) {
        this(context, imageResId, null);
    }
    public PictureDialog(@NonNull Context context, int imageResId, PictureDialogListener l) {
        super(context, R.style.ActionSheetDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lanrorex.manage.R.layout.dialog_adaptive_picture, null, false);
        this.listener = l;
        this.pictureResId = imageResId;
        setContentView(binding.getRoot());
        configureWindow();
        setup(context, pictureResId);
    }

    /**
     * MATCH_PARENT in both directions makes the window cover the screen, unlike the content-sized
     * window of PayResultDialog.
     */
    public final void configureWindow() {
        final Window w = getWindow();
        if (w == null) return;
        final WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) return;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }

    public final void setup(Context context, int pictureResId) {
        loadImage(context,pictureResId);
        setCanceledOnTouchOutside(false);
    }


    public final void loadImage(Context context,int pictureResId) {
        // Glide is bound to the application object, so the request follows the app's lifecycle
        // rather than this dialog's context; fitCenter scales the bitmap to fit inside the view
        // and keeps its aspect ratio.
        Glide.with(AppHelper.getApp())
                .asBitmap()
                .load(pictureResId)
                .fitCenter()
                .into(binding.ratioImage);

        // An image tap only notifies the listener; the dialog stays open.
        binding.ratioImage.setOnClickListener(view -> {
            if(listener!=null){
                listener.onClick(this);
            }
        });

        // The close icon calls onClose when a listener is set, then dismisses in every case.
        binding.iconImage.setOnClickListener(view -> {
            if(listener != null) {
                listener.onClose();
            }
            setKeepQueue(true);
            dismiss();
        });
    }

    public void setListener(PictureDialogListener l) {
        this.listener = l;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface PictureDialogListener {
        void onClick(PictureDialog dialog);

        void onClose();
    }
}
