/*
 * Shows the multi-touch test screen, gives its MultiPointTouchView a typeface loaded from the app
 * assets, and closes the activity when the close image is tapped.
 */
package com.lanrorex.manage.biz.home.activity.screen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;

import com.lanrorex.manage.R;
import com.lanrorex.screenlib.MultiPointTouchView;

import app.base2.BaseActivity;

/**
 * 多点触控测试页面
 * 用于展示多点触控测试工具
 *
 */
public class MultiPointTouchActivity extends BaseActivity {
    public MultiPointTouchView touchView;
    public ImageView closeButton;

    @Override
    public String resolvePageName() {
        return "多点触控检测";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_point_touch);
        closeButton = findViewById(R.id.img_close);
        // Both lookups depend on the layout set just above; a missing id yields null and the next
        // call on that view throws.
        touchView = findViewById(R.id.multiPointTouchView);
        // The asset path must match a font file packaged under assets, since createFromAsset fails
        // at runtime otherwise.
        touchView.setFont(Typeface.createFromAsset(getAssets(), "fonts/ruizizhenyantimianfeishangyong2.ttf"));
        bindCloseButton();
    }

    public final void bindCloseButton() {
        closeButton.setOnClickListener(v -> finish());
    }
}
