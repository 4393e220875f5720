/*
 * Holds three fixed view references, two TextViews and one ImageView, which subclasses supply
 * after looking them up in their layout. The references are set once in the constructor and never
 * changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView bt;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final TextView tvTitle;


    public ImageTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bt, ImageView imgBg, TextView tvTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bt = bt;

        this.imgBg = imgBg;

        this.tvTitle = tvTitle;
    }
}
