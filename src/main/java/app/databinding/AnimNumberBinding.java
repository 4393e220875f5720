/*
 * Holds the three views of the clean cache animation page, one animation view and two text views,
 * as final fields that a concrete binding fills once through the constructor. The class keeps no
 * other state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the clean cache animation page.
 */
public abstract class AnimNumberBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView animView;
    @NonNull
    public final android.widget.TextView numberText;
    @NonNull
    public final android.widget.TextView textLabel;

    /**
     * Fields are assigned by argument position, so the caller decides which view ends up in which
     * field.
     */
    public AnimNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrorex.manage.skin.SkinLottieAnimationView animView, android.widget.TextView numberText, android.widget.TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.numberText = numberText;
        this.textLabel = textLabel;
    }
}
