/*
 * Abstract base binding that stores seven views of a page with a web view, top bar, back and close
 * images, an empty-state block, a reset text and a title. Subclasses supply the views from their
 * own bindings arrays. This class keeps them in final public fields for direct access.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.biz.h5.AppH5WebView;

public abstract class H5WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppH5WebView webView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order here decides which array slot a subclass passes in each position.
     * localFieldCount is handed to ViewDataBinding to size its observer table.
     */
    public H5WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                AppH5WebView webView, ImageView imageBack, ImageView imageClose,
                                RelativeLayout layoutTop, LinearLayout llEmpty, TextView tvReset,
                                TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.layoutTop = layoutTop;
        this.llEmpty = llEmpty;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }
}
