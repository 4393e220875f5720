/*
 * Drives a full cold start in Robolectric and also holds the polling helpers the other tests
 * share. The test first clears consent, account, location and cloud config left by earlier tests.
 * It then starts the manifest's launcher activity and accepts the privacy dialog. Because
 * Robolectric only records started activities, the test builds HomeActivity itself from the
 * recorded intent. idle and waitFor combine short real sleeps, for background threads, with
 * main-looper time advanced by hand; waitForStarted drains the recorded start queue, and
 * printScreen dumps the visible texts at each step.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.trace.MapSelectLoactionActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.account.AccountManager;
import app.base.AppHelper;
import app.dialog.PrivacyDialog;
import app.home.CloudControl;
import app.location.LocationManager;
import app.prefs.SpCache;
import com.lanrorex.basebiz.account.bean.AccountInfo;

/**
 * The start: MainApplication, the launcher activity from the manifest with its privacy dialog,
 * consent, the 3 s wait and the visitor login, then HomeActivity with the splash over it and then
 * the home tab. Prints the activity on top and the texts it shows at each step.
 * Run alone: mvn -q test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class StartAppTest {

    @Test
    public void startShowsPrivacyDialogThenReachesHome() throws Exception {
        // As a fresh install: no consent and no account yet (the preferences' cache outlives a test).
        SpCache.appInfoSp.remove("PRIVATE");
        SpCache.accountSp.clear();
        AccountManager.getInstance().accountInfo = null;
        // Nor a location or the server's cloud config from earlier tests (8 s: the app's own timeout).
        LocationManager.getInstance().saveLocation(null);
        AppHelper.setExtraTag("");
        CloudControl.splashTimeout = 8;
        Application app = RuntimeEnvironment.getApplication();
        // Reading the launcher from the manifest keeps the test on whatever activity is declared
        // there; a missing one fails here with a clear message.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the launcher gets to show
        // its dialog.
        Robolectric.buildActivity(launcher, launch).setup();
        idle(Duration.ofMillis(100));
        printScreen("launcher");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("privacy dialog", dialog instanceof PrivacyDialog && dialog.isShowing());

        // Agree, then past the 3 s wait to the login and home.
        ((PrivacyDialog) dialog).yesView.performClick();
        // The 40 s budget covers the 3 s wait plus the visitor login on background threads.
        Intent home = waitForStarted(HomeActivity.class.getName(), 40);
        assertNotNull("HomeActivity started after consent", home);

        // Building the activity from the recorded intent gives HomeActivity the same extras the
        // app passed.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        idle(Duration.ofMillis(100));
        printScreen("home, splash over it");
        // The result is not asserted here; the splash container's visibility below is the check.
        waitFor(() -> activity.splashFragment == null, 30);
        printScreen("home");
        assertEquals(View.GONE, activity.splashContainer.getVisibility());
        // The visitor login stored the account that the stand-in issued.
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        System.out.println("== visitor account: uid " + account.getUid() + ", token " + account.getLogin_token());
        // The stored login token must be 32 characters long.
        assertEquals(32, account.getLogin_token().length());
        // After consent the start fetched the cloud config (the stand-in's splash_timeout is 5)
        // and the location: the stand-in places the loopback in 北京, still valid now.
        assertEquals(5, CloudControl.getSplashTimeout());
        assertEquals("北京", LocationManager.getInstance().getCity());
        assertFalse(LocationManager.getInstance().isLocationExpired());
        // The trace map page's city label shows it.
        MapSelectLoactionActivity map = Robolectric.buildActivity(MapSelectLoactionActivity.class).setup().get();
        assertEquals("北京", map.binding.subtitleText.getText().toString());
    }

    /** Runs the main looper for the given time and lets background threads post back. */
    static void idle(Duration duration) throws InterruptedException {
        // The real sleep lets background threads finish and post; idleFor then runs the
        // main-looper tasks due within the given span of looper time.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Drives the main looper, and lets real time pass for background work, until done holds. */
    public static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        // Each round sleeps 30 ms of real time and advances the looper 250 ms, so looper time runs
        // ahead of the clock. At no more than one round per 30 ms, a 20 s wait can reach about 666
        // rounds, roughly 166 s of looper time. The condition is checked once more after the
        // deadline, so one that turns true on the last round still passes.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return done.getAsBoolean();
    }

    /** The next started activity of that class, waiting up to the given time. */
    static Intent waitForStarted(String className, int seconds) throws InterruptedException {
        // A one-element array lets the lambda store its result.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Every recorded intent is removed from the queue as it is read, so starts of other
            // classes before the match are dropped. Draining stops at the match, leaving later
            // intents queued for the next call.
            while (found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (className.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, seconds);
        return found[0];
    }

    static void printScreen(String step) {
        // With no activity on top the step prints "none" and no texts.
        Activity top = ActivityUtils.getTopActivity();
        StringBuilder out = new StringBuilder("== ").append(step).append(": top activity ")
                .append(top == null ? "none" : top.getClass().getName()).append('\n');
        if (top != null) {
            collectTexts(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("   dialog ").append(dialog.getClass().getName()).append('\n');
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        System.out.print(out);
    }

    static void collectTexts(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and line breaks flattened, so each text takes one output
            // line.
            if (text != null && text.toString().trim().length() > 0) {
                out.append("   | ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
