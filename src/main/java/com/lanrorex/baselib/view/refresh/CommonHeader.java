package com.lanrorex.baselib.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the common list layout (common_recycler), placed in its
 * SmartRefreshLayout; it is the library's classic header.
 */
public class CommonHeader extends ClassicsHeader {

    public CommonHeader(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; without it, inflating common_recycler fails.
     */
    public CommonHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
