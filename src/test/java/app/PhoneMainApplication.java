package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.ClickUtils;
import com.lanrorex.manage.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import app.databinding.MainApplication;
import server.StandInServer;

/**
 * MainApplication on a host set up as a phone is: a real device's Build fields, a carrier name and
 * a dialer that answers tel: intents, so its emulator check passes the way it does on a phone.
 * Then MainApplication.onCreate runs whole, against the app's servers: the stand-in, up on the
 * port that the *_domain settings name.
 */
public class PhoneMainApplication extends MainApplication {
    /** One stand-in for the test run; its state lasts from test to test. */
    static StandInServer server;

    @Override
    public void onCreate() {
        setUpAsPhone(this);
        standIn(this);
        super.onCreate();
        // A request that outlives its test meets a torn-down app on OkHttp's thread, and Bugly's
        // crash handler would end the whole test run for it: such crashes are printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // A debounced click turns clicks back on 1 s later on the main looper, which the host
        // resets between tests: each test's app starts with clicks on, as a new process does.
        try {
            Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            // The field is static, so the target object is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized, so concurrent callers share one server. The port is read from the user_domain
     * setting.
     */
    public static synchronized StandInServer standIn(Context context) {
        if (server == null) {
            StandInServer started = new StandInServer();
            try {
                started.start(URI.create(context.getString(R.string.user_domain)).getPort());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server", e);
            }
            // The server is stored only after start succeeds, so a failed start is tried again on
            // the next call.
            server = started;
        }
        return server;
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
        // Implicit intents resolve only to filters that carry CATEGORY_DEFAULT, and the tel scheme
        // is what lets a tel: URI match.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, filter);
    }
}
