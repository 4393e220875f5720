/*
 * Exercises the trace tab against the track service from two sides. The first test has a second
 * account befriend the user and feeds 150 timed points into its track. It then checks the friend's
 * marker and address on the tab, plus two history queries: one before the points and one covering
 * them all. The second test gives the host a location fix, signs in and waits for the tab to start
 * the user's own terminal and track. It then checks that the ids persist on the server and that a
 * later fix becomes the latest point shown.
 */
package app;

import static app.TraceSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.track.TrackService;
import com.amap.api.track.query.entity.Point;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.HistoricalTrackActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.core.manage.util.AdStateManager;
import app.trace.TraceFragment;

/** The trace tab over the track service: a friend's latest point and history, the user's own track. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class TraceTrackTest {
    /**
     * Minute precision, as the pickers write it: seconds are dropped, so each query bound is
     * rounded down to its minute.
     */
    static final SimpleDateFormat MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Test
    public void friendsPointsShowAsLatestPointAndHistory() throws Exception {
        AccountInfo user = signInApp(true);
        AccountInfo friend = signUp();
        befriend(user, friend);
        // The friend's phone sends 150 points near the West Lake, one every 20 s, 2 h ago.
        long[] track = startTrack(friend);
        long start = System.currentTimeMillis() - 2 * 3600_000L;
        // Latitude rises by 0.0001 per point, so the last one, i = 149, lands at 30.2440 + 0.0149
        // = 30.2589, the value the markers are checked against. The timestamps span 149 × 20 s =
        // 2980 s, well inside the two hours.
        for (int i = 0; i < 150; i++) {
            TrackService.addPoint(friend.sid, track[0], track[1], new Point(30.2440 + i * 1e-4, 120.1450, start + i * 20_000L));
        }

        TraceFragment trace = openTraceTab();
        selectFriend(trace, friend.nickname);
        // The expected address is the one nearest the friend's last point.
        String address = PlaceTable.nearest(30.2589, 120.1450).formatAddress();
        waitFor(() -> address.contentEquals(trace.binding.tvAddress.getText()));
        Marker marker = trace.map.getMapScreenMarkers().get(0);
        assertEquals(friend.nickname, marker.options.title);
        assertEquals(30.2589, marker.options.position.latitude, 1e-4);

        trace.binding.bntShowTrace.performClick();
        HistoricalTrackActivity history = started(HistoricalTrackActivity.class).get();
        // This window runs from 3 h to 1 h before the first point, so it holds none of them.
        query(history, start - 3 * 3600_000L, start - 3600_000L);
        waitFor(() -> "没有查询到数据".equals(lastToast()));

        // Starting a minute before the first point and ending now covers all 150.
        query(history, start - 60_000L, System.currentTimeMillis());
        // Two pages of 100: every point is on the line, with start and end markers.
        waitFor(() -> HistoricalTrackActivity.getPoints(history).size() == 150
                && mapOf(history).getMapScreenMarkers().size() == 2);
        List<Marker> ends = mapOf(history).getMapScreenMarkers();
        assertEquals("起点", ends.get(0).options.title);
        // The end marker must sit on the last point.
        assertEquals(30.2589, ends.get(1).options.position.latitude, 1e-6);
    }

    @Test
    public void ownTrackGetsATerminalAndTheHostsFixes() throws Exception {
        long now = System.currentTimeMillis();
        // The host fix comes before sign-in; the latest-point check below expects the new terminal
        // to already hold a point.
        hostFix(true, 39.9035, 116.3978, now);
        // A track another account of this test run may have started stays on: start afresh.
        AdStateManager.tracking = false;
        AccountInfo user = signInApp(false);

        openTraceTab();
        // The flag alone may be a late answer to an earlier test's track: wait for this account's.
        waitFor(() -> AdStateManager.tracking && AccountManager.getInstance().getAccountInfo().tid != 0);
        AccountInfo stored = AccountManager.getInstance().getAccountInfo();
        assertNotEquals(0, stored.tid);
        assertNotEquals(0, stored.trid);
        assertNotNull(TrackService.latestPoint(user.sid, stored.tid));
        // The server keeps the ids: the next sign-in gets them.
        assertEquals(stored.tid, call("/user/login/auto", user.login_token)
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("tid").getAsLong());

        // A fix one minute later must reach the same terminal as its latest point.
        hostFix(true, 39.9330, 116.4780, now + 60_000L);
        assertEquals(39.9330, TrackService.latestPoint(user.sid, stored.tid).getLat(), 1e-6);

        // Reopened, the tab shows the user's own latest point.
        TraceFragment trace = openTraceTab();
        String address = PlaceTable.nearest(39.9330, 116.4780).formatAddress();
        waitFor(() -> address.contentEquals(trace.binding.tvAddress.getText()));
    }

    static AMap mapOf(HistoricalTrackActivity activity) {
        return ((MapView) activity.findViewById(R.id.map_view)).getMap();
    }

    /** The start and end as the pickers write them, then the query. */
    static void query(HistoricalTrackActivity activity, long start, long end) {
        ((TextView) activity.findViewById(R.id.tv_start)).setText(MINUTE.format(new Date(start)));
        ((TextView) activity.findViewById(R.id.tv_end)).setText(MINUTE.format(new Date(end)));
        activity.findViewById(R.id.bnt_show_trace).performClick();
    }
}
