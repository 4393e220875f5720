package com.lanrorex.manage.biz.uunotice;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Target of the notification's temperature and Wi-Fi buttons: posts the bus key carried in the
 * "intent" extra (CoolingMonitor observes it and opens the matching screen), then closes.
 */
public class UUNotifiIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getIntent().getStringExtra("intent");
        // A missing or empty key posts nothing. The page finishes either way and shows nothing of
        // its own.
        if (!TextUtils.isEmpty(key)) {
            // Observers react to the key alone, so no value is sent.
            LiveEventBus.get(key).post(null);
        }
        finish();
    }
}
