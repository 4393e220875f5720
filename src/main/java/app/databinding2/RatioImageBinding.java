/*
 * Holds two image views of a layout as final fields, set once by a subclass constructor that finds
 * them by id.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the adaptive picture dialog.
 */
public abstract class RatioImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView ratioImage;

    /**
     * Arguments arrive in subclass slot order: slot 1 becomes iconImage and slot 2 becomes
     * ratioImage.
     */
    public RatioImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImage, android.widget.ImageView ratioImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.ratioImage = ratioImage;
    }
}
