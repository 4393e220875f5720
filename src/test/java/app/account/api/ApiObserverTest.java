package app.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ApiObserver's callers come in two forms: onSuccess/onFailure (the models of setting, user and
 * goal) and onResult/onError(ApiException) (the trace models, the uploaders, the H5 handler). A
 * reply and a failure must reach either form.
 * Run alone: mvn -q test -Dtest=ApiObserverTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiObserverTest {

    /**
     * Every callback appends here, and each test compares the whole list, so both the order and
     * the number of calls count.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
    }

    /**
     * Only code and data are set. Code 0 is the one these tests see as a success; any other code,
     * such as 5, is a failed reply.
     */
    private static ApiResponse<String> reply(int code, String data) {
        ApiResponse<String> response = new ApiResponse<>();
        response.setCode(code);
        response.setData(data);
        return response;
    }

    @Test
    public void successFormGetsReplyAndFailure() {
        ApiObserver<ApiResponse<String>> observer = new ApiObserver<ApiResponse<String>>(null, false) {
            @Override
            public void onSuccess(@NonNull ApiResponse<String> response) {
                calls.add("onSuccess " + response.getData());
            }

            @Override
            public void onFailure(@NonNull ApiException e) {
                calls.add("onFailure " + e.getCode());
            }
        };
        // The reply and the failure go to the same observer one after the other, so both paths
        // must work on a single instance.
        observer.onNext(reply(0, "ok"));
        observer.onError(new ConnectException("down"));
        // A ConnectException reaches onFailure as code 1002.
        assertEquals(List.of("onSuccess ok", "onFailure 1002"), calls);
    }

    @Test
    public void resultFormGetsReplyAndFailure() {
        ApiResponse<String> sent = reply(0, "ok");
        ApiObserver<ApiResponse<String>> observer = new ApiObserver<ApiResponse<String>>(null, false) {
            @Override
            public void onResult(@NonNull ApiResponse<String> response) {
                // The observer must pass on the very object given to onNext, not a copy.
                assertSame(sent, response);
                calls.add("onResult " + response.getData() + " " + response.isSucceedWithData());
            }

            @Override
            public void onError(@NonNull ApiException e) {
                calls.add("onError " + e.getCode() + " " + e.getDisplayMessage().isEmpty());
            }
        };
        observer.onNext(sent);
        observer.onError(new IllegalStateException("boom"));
        // An IllegalStateException becomes code 1000, and it still carries a display message that
        // is not empty.
        assertEquals(List.of("onResult ok true", "onError 1000 false"), calls);
    }

    @Test
    public void failedReplyStillReachesResultWithoutData() {
        ApiObserver<ApiResponse<String>> observer = new ApiObserver<ApiResponse<String>>(null, false) {
            @Override
            public void onResult(@NonNull ApiResponse<String> response) {
                calls.add("onResult " + response.isSucceed());
                assertNull(response.getData());
            }
        };
        // A non-zero code with no data goes to onResult, not to the error path; only onResult is
        // overridden here.
        observer.onNext(reply(5, null));
        assertEquals(List.of("onResult false"), calls);
    }
}
