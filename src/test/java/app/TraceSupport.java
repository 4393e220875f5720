package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.track.TrackService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.manage.biz.home.HomeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.trace.TraceFragment;

/** Accounts on the server stand-in (its plain JSON form), the trace tab and screens it opens. */
final class TraceSupport {
    /**
     * Seeded from the clock so separate runs likely start at different numbers. Each call takes
     * the next one. For example 123456 gives "13900123456".
     */
    static int nextMobile = (int) (System.nanoTime() % 1000000);

    /**
     * keyValues come in name/value pairs, and an odd count throws. Every value is sent as a
     * string, so 1 goes as "1". The token always goes as "lt", empty when signed out.
     */
    static JsonObject call(String path, String token, Object... keyValues) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("lt", token);
        for (int i = 0; i < keyValues.length; i += 2) {
            p.addProperty((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        int port = PhoneMainApplication.standIn(RuntimeEnvironment.getApplication()).getPort();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        // With output on, the body is sent as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(p.toString().getBytes(StandardCharsets.UTF_8));
        }
        // "\A" makes the whole body one token. An empty body throws rather than returning an empty
        // object.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** The data of a friends-guard call. */
    static JsonObject guard(String name, String token, Object... keyValues) throws Exception {
        // Null when the response has no "data".
        return call("/friends/friends_guard/" + name, token, keyValues).getAsJsonObject("data");
    }

    /** A new phone account; its userinfo with the login token. */
    static AccountInfo signUp() throws Exception {
        String mobile = "139" + String.format("%08d", nextMobile++);
        call("/sms/send", "", "mobile", mobile);
        String code = PhoneMainApplication.standIn(RuntimeEnvironment.getApplication()).lastSmsCode(mobile);
        JsonObject data = call("/user/login/mobile", "", "mobile", mobile, "sms_code", code).getAsJsonObject("data");
        return new Gson().fromJson(data.get("userinfo"), AccountInfo.class);
    }

    /** A new phone account signed in on the app; a member when vip (the test's own call sets paid). */
    static AccountInfo signInApp(boolean vip) throws Exception {
        AccountInfo user = signUp();
        // Membership is set only on the app's stored copy. The server account is not changed here.
        user.is_member = vip ? 1 : 0;
        AccountManager.getInstance().saveAccount(user);
        return user;
    }

    /** The friend asks the user, and the user agrees, on the server. */
    static void befriend(AccountInfo user, AccountInfo friend) throws Exception {
        guard("andAddFriends", friend.login_token, "phone", user.mobile);
        // The user is a fresh account, so the friend's request is the only message.
        String id = guard("myMessageList", user.login_token).getAsJsonArray("lists").get(0).getAsJsonObject().get("id").getAsString();
        guard("msgAction", user.login_token, "message_id", id, "type", 1);
    }

    /** The friend's phone starts a track on the track service and tells the server its ids: {tid, trid}. */
    static long[] startTrack(AccountInfo friend) throws Exception {
        // The terminal name joins uid and sid, e.g. uid "42" and sid 7 give "42_7".
        long tid = TrackService.addTerminal(friend.sid, friend.uid + "_" + friend.sid);
        long trid = TrackService.addTrack(friend.sid, tid);
        guard("updateUserAmapInfo", friend.login_token, "tid", tid, "trid", trid);
        return new long[] {tid, trid};
    }

    static TraceFragment openTraceTab() throws Exception {
        HomeActivity home = HomeTest.openHome(1);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TraceFragment) return (TraceFragment) f;
        }
        throw new AssertionError("no trace tab");
    }

    /** Clicks the friend strip's entry of that nickname, once the server's list is in. */
    static void selectFriend(TraceFragment trace, String nickname) throws Exception {
        int[] at = {-1};
        // If several entries share the nickname, the last one wins.
        waitFor(() -> {
            for (int i = 0; i < trace.adapter.getData().size(); i++) {
                if (nickname.equals(trace.adapter.getData().get(i).nickname)) at[0] = i;
            }
            return at[0] > 0;
        });
        // A RecyclerView only lays out visible rows, so scroll there and wait for the holder
        // before clicking.
        trace.binding.rvList.scrollToPosition(at[0]);
        waitFor(() -> trace.binding.rvList.findViewHolderForAdapterPosition(at[0]) != null);
        trace.binding.rvList.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
    }

    /** Builds the next started activity of that class, as the host would start it. */
    static <T extends Activity> ActivityController<T> started(Class<T> type) throws Exception {
        Intent intent = StartAppTest.waitForStarted(type.getName(), 10);
        if (intent == null) throw new AssertionError(type.getSimpleName() + " not started");
        // setup() takes the activity through create, start and resume, as a started screen would
        // be.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        if (!StartAppTest.waitFor(done, 15)) throw new AssertionError("timed out");
    }

    static View row(RecyclerView list, int position) {
        // Null when that position isn't laid out, which is why callers wait for a non-null row.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** ToastUtils puts its text in a view of its own. */
    static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        // The custom view may wrap the text, so look for the message id inside it.
        if (view != null && !(view instanceof TextView)) view = view.findViewById(android.R.id.message);
        // With no view, fall back to the text the shadow recorded.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view).getText().toString();
    }

    /** The host's location service: the permission given or not and, given, a fix it reports. */
    static void hostFix(boolean granted, double lat, double lng, long time) {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        Application app = RuntimeEnvironment.getApplication();
        if (!granted) {
            // Denied means no fix is reported at all.
            shadowOf(app).denyPermissions(location);
            return;
        }
        shadowOf(app).grantPermissions(location);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(time);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Run what the fix posted to the main looper before returning, so callers can read its
        // effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
