/*
 * Drives the app's install and remove handling through the system's package broadcasts under
 * Robolectric. A package is put into the shadow package manager and ACTION_PACKAGE_ADDED is sent,
 * then the latest showing dialog must carry the install text. That dialog is then dismissed, the
 * package deleted and ACTION_PACKAGE_REMOVED sent, and the next dialog must carry the
 * residual-package text. shownText reads the latest dialog's tv_text and gives "" when no dialog
 * is showing, so a missing dialog fails the contains check rather than throwing.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import com.lanrorex.manage.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The install/remove watcher, reached by the system's package broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class AppRemoveBroadcastTest {

    @After
    public void letRequestsEnd() throws InterruptedException {
        WebPageTest.letAppRequestsEnd();
    }

    @Test
    public void installAndRemoveBroadcastsShowTheResidualDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        // The application info carries the same package name as the one in the broadcast URIs, so
        // both describe one package.
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        StartAppTest.idle(Duration.ofMillis(200));
        assertTrue("install dialog", shownText().contains("新的应用安装"));

        // Dismissing the install dialog leaves it not showing, so if the removal shows nothing,
        // shownText returns "" instead of stale text.
        ShadowDialog.getLatestDialog().dismiss();
        // The package is deleted before the removal broadcast is sent, so by the time the
        // broadcast arrives the package is no longer installed.
        shadowOf(app.getPackageManager()).deletePackage(info.packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        StartAppTest.idle(Duration.ofMillis(200));
        assertTrue("residual dialog", shownText().contains("MB安装包文件"));
    }

    static String shownText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text view is looked up by R.id.tv_text, so this only works for dialogs built with
        // that view.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString() : "";
    }
}
