/*
 * Polling worker that uses the fetched config only to tune its own period. It takes
 * adv_polling_interval from the cached data and passes it to processToRePoll, which persists the
 * value under queue_request_interval.
 */
package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.polling.bean.PollingConfigInfo;

import com.lanrorex.basebiz.api.ApiResponse;

import app.adv.api.AdvApi;
import io.reactivex.rxjava3.core.Observable;

public class PollingConfigWorker extends AbstractPollingWorker {

    @Override
    public Observable<ApiResponse<AdvConfigBean>> createApiCall() {
        return AdvApi.getAdvConfig();
    }

    @Override
    public void onConfigFetched(AdvConfigBean configFetched) {
        PollingConfigInfo pollingConfigInfo = new PollingConfigInfo();
        // If the interval is 600 while the current one is 300, the timer restarts at 600 seconds;
        // a value of 200 is ignored because it is below the 300-second minimum.
        pollingConfigInfo.setPolling_interval(configFetched.getCacheData().getAdv_polling_interval());
        applyPollingInfo(pollingConfigInfo);

    }

    @Override
    public String getConfigKey() {
        return "queue_request_interval";
    }

    public static PollingConfigWorker instance;

    public final void applyPollingInfo(PollingConfigInfo configInfo) {
        // A null input changes nothing.
        if (configInfo == null)
            return;

        long nextTime = configInfo.getPolling_interval();
        processToRePoll(nextTime);
    }

    public PollingConfigWorker() {

    }

    public static PollingConfigWorker getInstance() {
        if (instance == null)
            synchronized (PollingConfigWorker.class) {
                if (instance == null) {
                    instance = new PollingConfigWorker();
                }
            }
        return instance;
    }
}
