/*
 * Checks that turning on the server's review mode replaces home tab 1 with HomeAdWebFragment
 * loading CloudControl's home URL, and that its error view retries. applyServerConfig fetches the
 * config, reads it back from DiskCache under ApiUrls.configUrl and applies it. The @After step
 * reverses review mode the same way, so later tests see cloud control off.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.cloud.bean.CloudControlBean;
import com.lanrorex.manage.biz.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.api.DiskCache;
import app.api.ApiUrls;
import app.home.CloudControl;
import app.home.adweb.HomeAdWebFragment;
import cn.torsavex.manage.api.HabityApi;
import server.StandInServer;

/** The server's review mode swaps the home's tab 1 for the consulting page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class ConsultingTabTest {

    @After
    public void backToNormalMode() throws InterruptedException {
        // Review mode is a flag on the server that standIn returns; it takes effect only once the
        // config is fetched and applied again.
        PhoneMainApplication.standIn(RuntimeEnvironment.getApplication()).reviewMode = false;
        applyServerConfig();
        assertFalse(CloudControl.isCloudControlEnabled());
        // Waits for the app's remaining requests to end before the next test.
        WebPageTest.letAppRequestsEnd();
    }

    @Test
    public void reviewModeShowsTheConsultingTabWithItsRetry() throws Exception {
        StandInServer server = PhoneMainApplication.standIn(RuntimeEnvironment.getApplication());
        server.reviewMode = true;
        applyServerConfig();

        HomeActivity home = WebPageTest.openHome(1);
        StartAppTest.idle(java.time.Duration.ofMillis(100));
        HomeAdWebFragment tab = null;
        // The last HomeAdWebFragment among the fragments is kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeAdWebFragment) {
                tab = (HomeAdWebFragment) f;
            }
        }
        assertNotNull("consulting tab", tab);
        assertEquals(CloudControl.getHomeUrl(), shadowOf(tab.binding.webView).getLastLoadedUrl());
        assertEquals("no error placeholder over a good load", View.GONE,
                tab.binding.errorView.binding.errorContainer.getVisibility());

        WebPageTest.failLoad(tab.binding.webView);
        assertEquals(View.VISIBLE, tab.binding.errorView.binding.errorContainer.getVisibility());
        // Tapping the error title hides the placeholder and asks the web view to reload exactly
        // once.
        tab.binding.errorView.binding.errorTitle.performClick();
        assertEquals(View.GONE, tab.binding.errorView.binding.errorContainer.getVisibility());
        assertEquals(1, shadowOf(tab.binding.webView).getReloadInvocations());
    }

    @Test
    public void anObjectConfigWithoutItsValueKeepsTheSplashTimeout() {
        int timeout = CloudControl.splashTimeout;
        CloudControlBean bean = new CloudControlBean();
        // The configs object has a type but no value to read a timeout from.
        bean.setCacheData("{\"configs\":{\"type\":2}}");
        CloudControl.applyCloudData(bean);
        assertEquals(timeout, CloudControl.splashTimeout);
    }

    /**
     * The server's cloud config as a start takes it after consent: HabityApi caches the answer,
     * and CloudControl applies it.
     */
    static void applyServerConfig() {
        // The request runs to completion, so the disk cache holds the answer before it is read
        // back.
        HabityApi.cloudControl().blockingFirst();
        ApiResponse<CloudControlBean> cached = DiskCache.getInstance().readCache(ApiUrls.configUrl,
                new TypeToken<ApiResponse<CloudControlBean>>() {
                }.getType());
        CloudControl.applyCloudData(cached.getData());
    }
}
