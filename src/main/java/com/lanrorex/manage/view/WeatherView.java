/*
 * A FrameLayout that inflates the weather layout into itself during construction. It keeps no
 * reference to the binding, so nothing in this class updates that content.
 */
package com.lanrorex.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.WeatherViewBinding;

public class WeatherView extends FrameLayout {


    public WeatherView(@NonNull Context context) {
        this(context, null);
    }

    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so initView runs exactly once; this four-argument FrameLayout
     * constructor needs API 21 or later.
     */
    public WeatherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        WeatherViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    }
}
