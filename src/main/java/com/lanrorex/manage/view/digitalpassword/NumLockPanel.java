package com.lanrorex.manage.view.digitalpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container of the digital password page's number keys (activity_digital_password). No caller reads
 * anything from it beyond the view itself.
 */
public class NumLockPanel extends LinearLayout {

    public NumLockPanel(@NonNull Context context) {
        super(context);
    }

    public NumLockPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumLockPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
