/*
 * Exercises the trace tab's friend features against the test server the app talks to. A member
 * adds a friend by phone number, past the empty-number and unregistered-number toasts. A user
 * answers two friend requests. A member picks a place on the map for a friend, then edits it and
 * deletes it, and on a 1080x1920 screen every tap on the trace tab and the places page must be
 * reachable. Accounts, friendships and tracks are made directly on the server through
 * TraceSupport's static helpers. Server state lasts from test to test, so each test signs up new
 * accounts and reads its results back from the server.
 */
package app;

import static app.TraceSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.track.TrackService;
import com.amap.api.track.query.entity.Point;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.trace.AddAddressActivity;
import com.lanrorex.manage.biz.home.trace.AddFriendActivity;
import com.lanrorex.manage.biz.home.trace.InAndOutReminderActivity;
import com.lanrorex.manage.biz.home.trace.MapSelectLoactionActivity;
import com.lanrorex.manage.biz.home.trace.MsgActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.trace.TraceFragment;

/** From the trace tab: adding a friend, answering friend requests, a friend's places. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class TraceFriendsTest {

    @Test
    public void vipAddsAFriendByPhone() throws Exception {
        AccountInfo user = signInApp(true);
        AccountInfo friend = signUp();
        TraceFragment trace = openTraceTab();
        // The footer's first child is the entry that opens the add-friend page.
        trace.adapter.getFooterLayout().getChildAt(0).performClick();
        AddFriendActivity page = started(AddFriendActivity.class).get();

        // With an empty field, submitting only shows the prompt toast.
        page.binding.tvLeftText.performClick();
        assertEquals("请输入好友的手机号", lastToast());
        // signUp numbers start with 139, so this 130 number is never registered and the server
        // rejects it.
        page.binding.etContent.setText("13000000000");
        page.binding.tvLeftText.performClick();
        // The unregistered toast comes after the server replies, so the test waits for it instead
        // of reading it at once.
        waitFor(() -> "该手机号未注册".equals(lastToast()));
        page.binding.etContent.setText(friend.mobile);
        page.binding.tvLeftText.performClick();
        waitFor(page::isFinishing);
        // The request is the first entry in the friend's message list, and its uid is the
        // sender's.
        JsonObject request = guard("myMessageList", friend.login_token).getAsJsonArray("lists").get(0).getAsJsonObject();
        assertEquals(user.uid, request.get("uid").getAsString());
    }

    @Test
    public void friendRequestsAreAgreedAndIgnored() throws Exception {
        // A non-member is enough for answering requests.
        AccountInfo user = signInApp(false);
        AccountInfo first = signUp();
        AccountInfo second = signUp();
        // Both requests go straight to the server before the tab opens, so the tab shows them on
        // its first load.
        guard("andAddFriends", first.login_token, "phone", user.mobile);
        guard("andAddFriends", second.login_token, "phone", user.mobile);
        TraceFragment trace = openTraceTab();
        // The message entry shows only once the server reports pending requests.
        waitFor(() -> trace.binding.rlMsg.getVisibility() == View.VISIBLE);
        trace.binding.ivMsg.performClick();
        MsgActivity msg = started(MsgActivity.class).get();
        RecyclerView list = msg.binding.header.recyclerView;
        // Newest first: the second request, then the first, each with agree and ignore.
        waitFor(() -> row(list, 1) != null);
        assertTrue(text(row(list, 0), R.id.tv_msg).startsWith(second.nickname));

        // The right button agrees to the second account's request in row 0; the left button on row
        // 1 ignores the first account's.
        row(list, 0).findViewById(R.id.tv_bnt_right).performClick();
        waitFor(() -> "已同意".equals(text(row(list, 0), R.id.tv_status)));
        row(list, 1).findViewById(R.id.tv_bnt_left).performClick();
        waitFor(() -> "已忽略".equals(text(row(list, 1), R.id.tv_status)));
        // Only the agreed request made a friendship, so the list holds the second account alone.
        JsonArray friends = guard("friendsList", user.login_token).getAsJsonArray("friends_list");
        assertEquals(1, friends.size());
        assertEquals(second.uid, friends.get(0).getAsJsonObject().get("uid").getAsString());
    }

    /** On a 1080x1920 phone the trace tab with a friend selected and the places page with a place have no unreachable tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void vipAddsAPlacePickedOnTheMapThenEditsAndDeletesIt() throws Exception {
        // The qualifiers give 360x640 dp at xxhdpi, three pixels per dp, which is 1080x1920
        // pixels.
        AccountInfo user = signInApp(true);
        AccountInfo friend = signUp();
        befriend(user, friend);
        // The friend's phone has sent a point: its place shows and the reminder row stays tappable.
        long[] track = startTrack(friend);
        // The point is later mapped to the nearest place-table entry, whose formatted address the
        // tab must show.
        TrackService.addPoint(friend.sid, track[0], track[1], new Point(30.2440, 120.1450, System.currentTimeMillis()));
        TraceFragment trace = openTraceTab();
        selectFriend(trace, friend.nickname);
        String address = PlaceTable.nearest(30.2440, 120.1450).formatAddress();
        waitFor(() -> address.contentEquals(trace.binding.tvAddress.getText()));
        // The idle lets layout settle before the reachability check.
        StartAppTest.idle(Duration.ofMillis(300));
        assertEquals("trace tab", "[]", ClickTargets.unreachable(trace.requireView()).toString());
        // llMsg2 opens the places page for the selected friend.
        trace.binding.llMsg2.performClick();
        ActivityController<InAndOutReminderActivity> reminder = started(InAndOutReminderActivity.class);
        RecyclerView places = reminder.get().findViewById(R.id.recycler);

        reminder.get().findViewById(R.id.btn_add_address).performClick();
        AddAddressActivity add = started(AddAddressActivity.class).get();
        add.binding.titleInput.setText("孩子的学校");
        add.binding.addressLayout.performClick();
        // Picking an address starts the map page for a result with request code 11001; the map
        // page itself is built from the recorded start.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(11001, pick.requestCode);
        MapSelectLoactionActivity map = started(MapSelectLoactionActivity.class).get();
        map.binding.searchInput.setText("公园");
        waitFor(() -> row(map.binding.resultList, 0) != null);
        row(map.binding.resultList, 0).performClick();
        // The map page's title text confirms the selected search result and sets the result
        // intent.
        map.binding.titleText.performClick();
        Intent result = shadowOf(map).getResultIntent();
        // The two pages were built separately, so the map's result is handed back to the add page
        // by hand.
        shadowOf(add).receiveResult(pick.intent, shadowOf(map).getResultCode(), result);
        assertEquals(map.selectedTip.getName(), add.binding.addressText.getText().toString());
        add.binding.addButtonText.performClick();
        waitFor(add::isFinishing);

        // Back on the places list: the new place is a row.
        reminder.pause().resume();
        waitFor(() -> row(places, 0) != null
                && "孩子的学校".equals(text(row(places, 0), R.id.tv_title)));
        StartAppTest.idle(Duration.ofMillis(300));
        assertEquals("places page", "[]", ClickTargets.unreachable(reminder.get().getWindow().getDecorView()).toString());
        row(places, 0).findViewById(R.id.ll_center).performClick();
        AddAddressActivity edit = started(AddAddressActivity.class).get();
        assertEquals("孩子的学校", edit.binding.titleInput.getText().toString());
        edit.binding.titleInput.setText("补习班");
        // Choosing highText sets the radius to 1000, which is checked on the server below.
        edit.binding.highText.performClick();
        edit.binding.addButtonText.performClick();
        waitFor(edit::isFinishing);
        JsonObject saved = placesOf(user, friend).get(0).getAsJsonObject();
        assertEquals("补习班", saved.get("title").getAsString());
        assertEquals(1000, saved.get("radius").getAsInt());
        // The saved latitude must match the map tip's within 1e-9.
        assertEquals(map.selectedTip.getPoint().getLatitude(), saved.get("latitude").getAsDouble(), 1e-9);

        reminder.pause().resume();
        waitFor(() -> "补习班".equals(text(row(places, 0), R.id.tv_title)));
        // tv_edit turns on edit mode, the row's head icon selects the place, and btn_delete
        // deletes it.
        reminder.get().findViewById(R.id.tv_edit).performClick();
        row(places, 0).findViewById(R.id.iv_head).performClick();
        reminder.get().findViewById(R.id.btn_delete).performClick();
        // The list reloads to its empty view.
        waitFor(() -> row(places, 0) != null && row(places, 0).findViewById(R.id.iv_empty) != null);
        assertEquals(0, placesOf(user, friend).size());
    }

    static JsonArray placesOf(AccountInfo user, AccountInfo friend) throws Exception {
        // Reads the friend's places from the server as the user sees them.
        return guard("friendsLocationList", user.login_token, "friend_uid", friend.uid).getAsJsonArray("location_info");
    }
}
