package androidx.appcompat.widget.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.widget.shadow.interfaces.AdShowCallback;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AbstractAd;
import androidx.appcompat.widget.shadow.model.AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean;
import androidx.appcompat.widget.shadow.xmanager.ADStyle;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.appcompat.widget.shadow.xmanager.CommonAdConfig;
import androidx.appcompat.widget.shadow.xmanager.TtAdManager;
import androidx.appcompat.widget.shadow.xmanager.platform.AdDirectorFactory;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad layer under the ad SDK stand-ins, which fill only the app's ad units (adnetwork.AdNetwork)
 * and so give these tests' plans no ad: asking for a rewarded video must end in the caller's
 * fallback callback, and the layer's rules (VIP mode, cached-ad expiry) hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFallbackTest {

    private static final String POSITION = "test_video_position";

    @Before
    public void setUp() {
        // The blankj utils need the application before the ad layer runs.
        Utils.init((Application) RuntimeEnvironment.getApplication());
        // AdvManager's fields are static and outlive a test. Each test therefore starts with no
        // VIP, no cloud control, an empty config and no cached director.
        AdvManager.isVipMode = false;
        AdvManager.isCloudControl = false;
        AdvManager.commonAdConfig = new CommonAdConfig();
        // A director cached by an earlier test would keep that test's plans.
        AdDirectorFactory.adDirectorMap.clear();
    }

    @After
    public void tearDown() {
        // vipModeInterceptsAds turns VIP on. The flag is static and would skip ads in whatever
        // test runs next.
        AdvManager.isVipMode = false;
    }

    /** No plan for the position and no local plan: the listener hears showOnError at once. */
    @Test
    public void videoWithoutPlanFallsBackToShowOnError() {
        RecordingListener listener = new RecordingListener();
        AdvManager.showVideo(POSITION, listener);
        // Counted without idling the looper: with no plan, the error comes back within showVideo
        // itself.
        assertEquals(1, listener.errors);
        assertEquals(0, listener.vip);
    }

    /**
     * A CSJ plan: the SDK stand-in answers "no ad" on the main looper, the director tries the next
     * plan, finds none and calls showOnError.
     */
    @Test
    public void videoWithCsjPlanGetsNoAdFromStandInThenShowOnError() {
        PlanBean plan = new PlanBean();
        plan.setAdtype(AdvManager.ADV_TYPE_CSJ);
        plan.setTagid("csj_video_tag");
        Map<ADStyle, PlanBean> local = new HashMap<>();
        local.put(ADStyle.VIDEO, plan);
        // The position has no server plan, so the local VIDEO plan is the one used.
        AdvManager.setupLocalAd(local);

        RecordingListener listener = new RecordingListener();
        AdvManager.showVideo(POSITION, listener);
        assertEquals("the stand-in answers on the main looper, not at once", 0, listener.errors);
        // One second of main-looper time runs the posted "no ad" answer and the director's next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, listener.errors);
    }

    /**
     * The older AdShowCallback entry point with no server plan: the default CSJ plan gets "no ad"
     * from the stand-in, is retried once, then the caller hears showOnError.
     */
    @Test
    public void oldVideoEntryWithoutPlanCallsShowOnError() {
        // The default plan goes through TtAdManager, so it is set up first.
        TtAdManager.init(RuntimeEnvironment.getApplication());
        // An array so the anonymous callback can count into it.
        final int[] errors = {0};
        AdvManager.showVideo(POSITION, new AdShowCallback() {
            @Override
            public void showOnError() {
                errors[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one: the retry must not report a second error.
        assertEquals(1, errors[0]);
    }

    /** VIP users get no ad: the director answers showOnVip and nothing else. */
    @Test
    public void vipModeInterceptsAds() {
        AdvManager.isVipMode = true;
        RecordingListener listener = new RecordingListener();
        AdvManager.showVideo(POSITION, listener);
        assertEquals(1, listener.vip);
        // No error either: the VIP answer ends the request before any ad is asked for.
        assertEquals(0, listener.errors);
    }

    /** A cached ad is good for 30 minutes. */
    @Test
    public void cachedAdExpiresAfterThirtyMinutes() {
        AbstractAd ad = new AbstractAd() {
        };
        // idleFor and SystemClock.sleep both move Robolectric's clock without waiting. At 29
        // minutes the ad is still inside the 30; at 29 + 2 = 31 it is past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertFalse(ad.isExpired());
        SystemClock.sleep(Duration.ofMinutes(2).toMillis());
        assertTrue(ad.isExpired());
    }

    /**
     * Counts each callback so a test can tell one answer from two.
     */
    static class RecordingListener implements AdShowListener<Object> {
        int errors;
        int vip;

        @Override
        public void showOnError() {
            errors++;
        }

        @Override
        public void showOnVip() {
            vip++;
        }
    }
}
