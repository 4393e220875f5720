package com.lanrorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view without the font's extra top and bottom padding, for the large amount texts of the
 * bonus dialogs.
 */
public class NoSpaceTextView extends AppCompatTextView {

    public NoSpaceTextView(@NonNull Context context) {
        this(context, null);
    }

    public NoSpaceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle as the default keeps the theme's text view style; passing 0 would
        // drop it.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoSpaceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any includeFontPadding that comes from XML or a style.
        setIncludeFontPadding(false);
    }
}
