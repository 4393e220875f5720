package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.polling.bean.PollingConfigInfo;

import com.lanrorex.basebiz.api.ApiResponse;

import app.adv.api.AdvApiKt;
import h.a.a.b.l_2;

public class PollingConfigWorker extends AbstractPollingWorker {

    @Override
    public l_2<ApiResponse<AdvConfigBean>> createApiCall() {
        return AdvApiKt.getAdConfig();
    }

    @Override
    public void onConfigFetched(AdvConfigBean configFetched) {
        PollingConfigInfo pollingConfigInfo = new PollingConfigInfo();
        // Reads the interval from the advert config response; a missing cache data object throws
        // here.
        pollingConfigInfo.setPolling_interval(configFetched.getCacheData().getAdv_polling_interval());
        applyPollingInfo(pollingConfigInfo);

    }

    @Override
    public String getConfigKey() {
        return "queue_request_interval";
    }

    public static PollingConfigWorker instance;

    public final void applyPollingInfo(PollingConfigInfo configInfo) {
        if (configInfo == null)
            return;

        // The interval then goes through the 300-second lower bound in processToRePoll.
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
