package com.lanrorex.manage.biz.home.goal.vm;

import android.os.Bundle;

import com.lanrorex.manage.R;

import app.base2.BaseActivity;
import app.config.PermissionHelper;

/**
 * Usage-access prompt: opens the system usage-access page (request 1101);
 * PermissionHelper.onUsageResult closes this page once access is granted.
 */
public class ReadUserTaskActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_user_task);
        // The request fires as soon as the page opens, with no button. The result comes back to
        // this page.
        PermissionHelper.requestUsageAccess(this);
    }
}
