/*
 * A deprecated FrameLayout that inflates the splash layout as its own child during construction.
 * It keeps no reference to the binding, so nothing in this class can change that content.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.SplashBinding;

@Deprecated
public class SplashADView extends FrameLayout {


    public SplashADView(@NonNull Context context) {
        this(context, null);
    }

    public SplashADView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so initView runs once whichever constructor is used.
     */
    public SplashADView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView(){
        SplashBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }




}
