package com.lanrorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the user avatars (the "me" page, the invite card). Callers use it as a plain
 * ImageView: they load images into it and set click listeners.
 */
public class ShapedImageView extends AppCompatImageView {

    public ShapedImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so it must stay. All three constructors only pass
     * through to AppCompatImageView.
     */
    public ShapedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
