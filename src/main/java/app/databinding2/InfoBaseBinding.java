/*
 * Holds six fixed view references for a layout: three TextViews for title, subtitle and footer, a
 * LinearLayout content area, an ImageView and a TextView for an action. Subclasses pass in
 * already-found views together with their local field count. Each reference is assigned exactly
 * once in the constructor, so the fields stay stable for the life of the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;


    public InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, LinearLayout contentLayout
            , ImageView iconImage, TextView actionText, TextView footerText
            ) {
        // The ViewDataBinding constructor must run first. The local field count sizes the
        // binding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
