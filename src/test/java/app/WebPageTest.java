/*
 * Exercises the app's web page screen with Robolectric. It covers the privacy dialog's agreement
 * link, the error view after a failed main-frame load and its retry, and a test page from
 * StandInServer whose script calls the screen's DSBridge interface. The page's JavaScript is not
 * run. Instead, the tests fetch its HTML, pick out each call(...) line with CALL, make the same
 * calls on the object registered as _dsbridge, and check the answers, toasts, dialogs and server
 * log counts. Helpers open the home screen with a logged-in visitor and then the test page. An
 * @After step waits for the app's OkHttp calls to end before the next test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.lanrorex.basebiz.hybird.dsbridge.H5WebView;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.h5.WebPageActivity;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.splash.SplashActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import cn.torsavex.manage.api.HabityApi;
import app.account.api.AccountService;
import app.api.ApiUrls;
import app.device.DeviceInfo;
import app.dialog.LotteryDialog;
import app.dialog.PrivacyDialog;
import app.prefs.SpCache;
import app.route.PageNavigator;
import server.StandInServer;

/** The web page screen: the agreement link, a failed load, and a stand-in page calling its bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class WebPageTest {
    /** A bridge call of the test page: method, data, and a callback name when it answers later. */
    static final Pattern CALL = Pattern.compile("call\\(\"([\\w.]+)\", (\\{.*\\})(, \\w+)?\\);");
    /**
     * This is the log path that page activity events are posted to; the server stores each request
     * to it as one entry, which logCount counts.
     */
    static final String ACT_LOG = "/log/app/activity/add/batch";

    /** The app's requests run on OkHttp's threads and read this test's app: let them end with it. */
    @After
    public void letRequestsEnd() throws InterruptedException {
        letAppRequestsEnd();
    }

    static void letAppRequestsEnd() throws InterruptedException {
        // A thread counts as busy while any frame of its stack belongs to OkHttp's
        // RealCall$AsyncCall. The wait's result is ignored, so calls still running after 30 only
        // end the wait; they do not fail the test.
        StartAppTest.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                Arrays.stream(stack).anyMatch(f -> f.getClassName().endsWith("RealCall$AsyncCall"))), 30);
    }

    @Test
    public void agreementLinkOpensThePageAndAFailedLoadOffersRetry() throws Exception {
        SpCache.appInfoSp.put("PRIVATE", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) dialog.messageView.getText();
        // lastIndexOf finds the last place the agreement link's text appears. getSpans over its
        // first character returns the ClickableSpan covering it, and [0] throws if there is none.
        int at = text.toString().lastIndexOf("用户协议》");
        // Calling the span's onClick directly runs the link as a tap on it would.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(dialog.messageView);

        Intent intent = StartAppTest.waitForStarted(WebPageActivity.class.getName(), 5);
        assertNotNull("web page started", intent);
        assertEquals(ApiUrls.policyUrl, intent.getStringExtra("url"));
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals(page.getString(R.string.user_agreement), page.binding.webTitleBar.getTitleView().getText().toString());
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals(ApiUrls.policyUrl, shadowOf(page.binding.h5Webview).getLastLoadedUrl());

        // A main-frame load error is simulated; the screen is expected to swap the WebView for its
        // empty view.
        failLoad(page.binding.h5Webview);
        assertEquals(View.VISIBLE, page.binding.llEmpty.getVisibility());
        // tvReset is the retry: after it, the empty view is gone and the WebView is shown again.
        page.binding.tvReset.performClick();
        assertEquals(View.GONE, page.binding.llEmpty.getVisibility());
        assertEquals(View.VISIBLE, page.binding.h5Webview.getVisibility());
    }

    @Test
    public void standInPageCallsTheBridgeAndGetsAnswers() throws Exception {
        WebPageActivity page = openTestPage();
        Map<String, JSONObject> answers = new HashMap<>();
        // Callbacks are numbered as the page's own script numbers them, "dscb" + n++ in call
        // order. The request therefore gets dscb0, which the wait below looks for, and the lottery
        // draw gets dscb1.
        int callbacks = 0;
        // Each call line is parsed from the fetched HTML. For example, the greedy group 2 on the
        // lotteryDraw line runs to its last "}" before ", show);", so the nested prizeLog object
        // stays inside the data.
        Matcher m = CALL.matcher(fetchTestPage());
        while (m.find()) {
            // The data is wrapped as the page's call() wraps it, {"data": …}, with _dscbstub added
            // only when a callback is named.
            JSONObject arg = new JSONObject().put("data", new JSONObject(m.group(2)));
            if (m.group(3) != null) {
                arg.put("_dscbstub", "dscb" + callbacks++);
            }
            // Answers are keyed by method, so a method called twice would keep only its last
            // answer.
            answers.put(m.group(1), new JSONObject(bridge(page).call(m.group(1), arg.toString())));
        }
        // The page calls six distinct methods: getSystemInfo, getUserInfo, request, showToast,
        // page.reportActivityEvent and page.lotteryDraw.
        assertEquals(6, answers.size());
        for (JSONObject answer : answers.values()) {
            // Every immediate answer must carry code 0, including those of methods that also
            // answer later.
            assertEquals(answer.toString(), 0, answer.getInt("code"));
        }
        JSONObject system = answers.get("getSystemInfo").getJSONObject("data");
        assertEquals("android", system.getString("platform"));
        assertEquals(DeviceInfo.getModel(), system.getString("model"));
        // The token in the bridge's user info must match the one the account manager holds after
        // the visitor login.
        assertEquals(AccountManager.getInstance().getAccountInfo().getLogin_token(),
                answers.get("getUserInfo").getJSONObject("data").getJSONObject("userinfo").getString("login_token"));
        // showToast shows its title as a toast whose view is a TextView.
        assertEquals("签到成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // The request answers later, through the page's callback, with the server's response.
        String[] js = new String[1];
        // The one-element array lets the lambda keep the last evaluated script for the lines after
        // the wait. The condition holds once the dscb0 callback has been run.
        assertTrue("request answered", StartAppTest.waitFor(() -> (js[0] = shadowOf(page.binding.h5Webview)
                .getLastEvaluatedJavascript()) != null && js[0].startsWith("window[\"dscb0\"]("), 10));
        // The call is stripped down to its argument: window["dscb0"]({…}) becomes {…}, taking
        // everything after the first '(' up to the final ')'.
        JSONObject response = new JSONObject(js[0].substring(js[0].indexOf('(') + 1, js[0].length() - 1));
        assertEquals(0, response.getInt("code"));
        // The request went to /wallet/select_bonus, whose answer data carries the balance.
        assertTrue(response.getJSONObject("data").has("balance"));

        // One draw: the prize dialog shows the prize.
        Dialog prize = ShadowDialog.getLatestDialog();
        // The draw's prizeLog has the value 50, which the dialog title must contain.
        assertTrue(prize instanceof LotteryDialog && prize.isShowing());
        String title = ((TextView) prize.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.contains("50"));

        // Ten draws whose prize list is missing show no dialog (a page calls in on its own thread).
        Thread tenDraws = new Thread(() -> bridge(page).call("page.lotteryDraw", "{\"data\":{\"prizeType\":2}}"));
        tenDraws.start();
        // Joining makes the call complete before the looper is idled and the dialog checked.
        tenDraws.join();
        // The main looper runs for 100 ms, so anything the call posted to it has run before the
        // check.
        StartAppTest.idle(java.time.Duration.ofMillis(100));
        // No newer dialog has appeared: the latest one is still the first prize dialog.
        assertSame(prize, ShadowDialog.getLatestDialog());

        // The prize's doubling button plays a video, then asks the server to double the record
        // (the stand-in doubles the account's last credit, here a red packet).
        HabityApi.getHomeRedPack(2).blockingFirst();
        prize.findViewById(R.id.rl_receive).performClick();
        // The video ad must show first, and the success toast must follow within 20.
        assertTrue("video ad", StartAppTest.waitFor(AdLayerTest::videoAdShowing, 10));
        assertTrue("doubled", StartAppTest.waitFor(() -> AdLayerTest.toastShows("成功翻倍"), 20));
    }

    @Test
    public void twoBatchesOfPageEventsReachTheLogServer() throws Exception {
        WebPageActivity page = openTestPage();
        Matcher m = CALL.matcher(fetchTestPage());
        String event = null;
        while (m.find()) {
            // The data of the page's reportActivityEvent line is kept, wrapped as {"data": …} the
            // way the bridge expects.
            if (m.group(1).equals("page.reportActivityEvent")) {
                event = new JSONObject().put("data", new JSONObject(m.group(2))).toString();
            }
        }
        StandInServer server = PhoneMainApplication.standIn(page);
        // The count is taken before the events, so entries stored by earlier tests do not matter.
        int before = server.logCount(ACT_LOG);
        // Ten events are sent per batch, and the test expects each ten to add one stored entry: at
        // least before+1 after the first batch and before+2 after the second.
        for (int batch = 1; batch <= 2; batch++) {
            for (int i = 0; i < 10; i++) {
                bridge(page).call("page.reportActivityEvent", event);
            }
            // expected is a fresh local for each batch, so the lambda can capture it.
            int expected = before + batch;
            assertTrue("batch " + batch, StartAppTest.waitFor(() -> server.logCount(ACT_LOG) >= expected, 20));
        }
    }

    /** The home screen with the visitor account that the stand-in issues, as the start stores it. */
    static HomeActivity openHome(int pageNum) throws InterruptedException {
        // The visitor login completes before the home screen opens, so the screen starts with an
        // account.
        AccountService.loginVisit().blockingFirst();
        return HomeTest.openHome(pageNum);
    }

    static WebPageActivity openTestPage() throws InterruptedException {
        openHome(0);
        // The URL is the app's h5_domain resource plus the test page path; fetchTestPage builds
        // the same URL.
        String url = RuntimeEnvironment.getApplication().getString(R.string.h5_domain) + StandInServer.BRIDGE_TEST_PAGE;
        PageNavigator.openWebPageWithName("签到", "", url, "", "签到页");
        Intent intent = StartAppTest.waitForStarted(WebPageActivity.class.getName(), 5);
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        // The WebView must have loaded exactly that URL.
        assertEquals(url, shadowOf(page.binding.h5Webview).getLastLoadedUrl());
        return page;
    }

    static H5WebView.JsBridge bridge(WebPageActivity page) {
        // This is the object registered under the name _dsbridge, the name the page's script
        // calls; the cast fails if another type is registered there.
        return (H5WebView.JsBridge) shadowOf(page.binding.h5Webview).getJavascriptInterface("_dsbridge");
    }

    static String fetchTestPage() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.h5_domain) + StandInServer.BRIDGE_TEST_PAGE;
        // The page is decoded as UTF-8, so the non-ASCII text in the call lines survives into the
        // parsed JSON.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The page itself fails to load, as the WebView reports it. */
    static void failLoad(H5WebView webView) {
        WebResourceRequest request = new WebResourceRequest() {
            // The request's URL is the WebView's current one, with a fallback for a WebView that
            // has none.
            public Uri getUrl() { return Uri.parse(webView.getUrl() == null ? "" : webView.getUrl()); }
            // isForMainFrame is true, marking the page itself as failed rather than one of its
            // resources.
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebResourceError error = new WebResourceError() {
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the name-not-resolved
            // description.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // The client the screen installed is called directly, as the WebView would call it on such
        // an error.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, error);
    }
}
