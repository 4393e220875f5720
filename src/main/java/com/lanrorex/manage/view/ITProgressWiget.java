/*
 * Wraps a progress bar layout in a FrameLayout so a screen can place it as one view and swap its
 * progress drawable.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.databinding.ProgressBarItemBinding;

public class ITProgressWiget extends FrameLayout {

    public ProgressBarItemBinding binding;

    /**
     * Shorter constructors pass null attributes and zero style values to the four-argument one,
     * which alone inflates the layout.
     */
    public ITProgressWiget(Context context) {
        this(context, null);
    }

    public ITProgressWiget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITProgressWiget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ITProgressWiget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
        binding = ProgressBarItemBinding.inflate(LayoutInflater.from(getContext()),this,true);
    }

    /**
     * Replaces the drawable the inner progress bar draws its progress with.
     */
    public void setProgressBarBg(Drawable progressBg) {
        binding.progressBar.setProgressDrawable(progressBg);
    }
}
