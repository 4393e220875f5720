/*
 * Abstract binding that keeps one ImageView, stored after the component, root and observed-field
 * count are handed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that shows one image.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
