package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import app.databinding.MainApplication;

/**
 * MainApplication on a host set up as a phone is: a real device's Build fields, a carrier name and
 * a dialer that answers tel: intents, so its emulator check passes the way it does on a phone.
 * Then MainApplication.onCreate runs whole.
 */
public class PhoneMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        setUpAsPhone(this);
        super.onCreate();
    }

    public static void setUpAsPhone(Context context) {
        ShadowBuild.setFingerprint("google/oriole/oriole:14/UQ1A.240205.002/11224170:user/release-keys");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("China Mobile");

        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, filter);
    }
}
