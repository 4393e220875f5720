package app.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.home.task.bean.SignInResult;
import com.lanrorex.manage.biz.setting.bean.WalletBean;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.ApiUrls;
import app.api.DomainConfig;
import cn.torsavex.manage.api.HabityApi;
import server.StandInServer;

/** The app's own services against the stand-in server, through ParamsBody and the interceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStandInTest {
    private StandInServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new StandInServer();
        server.start(port);
        base = "http://127.0.0.1:" + port;
        // As DomainConfig.initDomains does, with every host on the stand-in's free port.
        DomainConfig.userDomain = DomainConfig.cultivateDomain = DomainConfig.updateDomain = base;
        DomainConfig.h5Domain = DomainConfig.toolDomain = DomainConfig.manageUserDomain = base;
        DomainConfig.logDomain = DomainConfig.cloudDomain = DomainConfig.adDomain = base;
        DomainConfig.weatherDomain = base;
        ApiUrls.initUrls();
        // ApiUrlConfig keeps its own domain fields, so they are set and initialised apart from
        // DomainConfig.
        ApiUrlConfig.userDomain = base;
        ApiUrlConfig.toolDomain = base;
        ApiUrlConfig.init();
    }

    @After
    public void tearDown() {
        // Stopping the server releases this test's port before the next setUp picks a new one.
        server.stop();
    }

    @Test
    public void visitorLoginReturnsTheIssuedToken() {
        ApiResponse<UserInfoData> response = AccountService.loginVisit().blockingFirst();
        assertTrue(response.isSucceedWithData());
        String token = response.getData().getLogin_token();
        assertNotNull(token);
        assertEquals(32, token.length());
        assertEquals(token, response.getData().getUserInfo().login_token);
    }

    @Test
    public void dailySignInCreditsTheWallet() {
        ApiResponse<SignInResult> signIn = HabityApi.signIn(1, 0, 1).blockingFirst();
        assertTrue(signIn.isSucceedWithData());
        assertEquals("10", signIn.getData().money);
        // A second sign-in the same day is refused.
        assertFalse(HabityApi.signIn(1, 0, 1).blockingFirst().isSucceed());

        // The wallet is read after both sign-ins, so its balance holds the first credit only: 10.
        ApiResponse<WalletBean> wallet = HabityApi.getWallet().blockingFirst();
        // A ParamsBody(2) call comes back decrypted too.
        assertTrue(HabityApi.cloudControl().blockingFirst().isSucceedWithData());
        // The balance goes through a double before the int cast, so 10, "10" and "10.0" all pass.
        assertEquals(10, (int) Double.parseDouble(String.valueOf(wallet.getData().getBalance())));
    }

    @Test
    public void serverErrorReachesTheFailurePath() throws Exception {
        // The array gives the anonymous observer somewhere to write. The latch holds the test
        // until the callback, which comes on another thread.
        final ApiException[] failure = new ApiException[1];
        final CountDownLatch done = new CountDownLatch(1);
        AccountService.postToUrl(base + "/no/such/path", new ParamsBody())
                .subscribe(new ApiObserver<ApiResponse<Object>>(null, false) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<Object> response) {
                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        failure[0] = e;
                        done.countDown();
                    }
                });
        // Retrofit's RxJava3 adapter answers on OkHttp's thread.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(404, failure[0].getCode());
    }
}
