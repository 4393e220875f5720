package com.lanrorex.manage.biz.home.goal.vm;

import android.os.Bundle;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.config.PermissionHelper;

/**
 * Prompt for the draw-over-other-apps permission. Its button opens the system page (request 1102);
 * PermissionHelper.onOverlayResult closes this page once the permission is granted.
 */
public class AletWindowActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alet_window);
        // Back closes the prompt without requesting anything.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The page stays open after the tap. PermissionHelper.onOverlayResult closes it once the
        // permission is granted.
        findViewById(R.id.tv_bnt).setOnClickListener(v -> PermissionHelper.requestOverlayPermission());
    }
}
