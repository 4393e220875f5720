/*
 * Abstract base binding holding a nested CommonRecyclerBinding header, an icon, and body and
 * footer RelativeLayouts. Subclasses supply these from their own bindings arrays.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContainerBinding extends ViewDataBinding {

    @NonNull
    public final CommonRecyclerBinding header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    public HeaderContainerBinding(Object bindingComponent, View root, int localFieldCount,
                                  CommonRecyclerBinding header, ImageView icon,
                                  RelativeLayout bodyLayout, RelativeLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registers the nested header binding with this one, so it shares this binding's lifecycle
        // owner and is rebound when this binding executes its pending bindings.
        setContainedBinding(this.header);
        this.icon = icon;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
    }
}
