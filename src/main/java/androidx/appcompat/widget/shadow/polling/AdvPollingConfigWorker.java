/*
 * Polling worker singleton for the ad config. Each poll calls AdvApi.getAdvConfig, and each
 * non-null result goes to an AdvConfFetcher created with this worker. The interval is stored under
 * adv_polling_interval.
 */
package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.core.AdvConfFetcher;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import com.lanrorex.basebiz.api.ApiResponse;

import app.adv.api.AdvApi;
import io.reactivex.rxjava3.core.Observable;

public class AdvPollingConfigWorker extends AbstractPollingWorker {
    /**
     * Initialized after the superclass constructor, so it is still null while initInterval and
     * onInit run.
     */
    public AdvConfFetcher fetcher = new AdvConfFetcher(this);

    public static AdvPollingConfigWorker instance;

    public AdvPollingConfigWorker() {
    }

    public static AdvPollingConfigWorker getInstance() {
        if (instance == null)
            synchronized (AdvPollingConfigWorker.class) {
                if (instance == null) {
                    instance = new AdvPollingConfigWorker();
                }
            }
        return instance;
    }

    @Override
    public Observable<ApiResponse<AdvConfigBean>> createApiCall() {
        return AdvApi.getAdvConfig();
    }

    @Override
    public void onConfigFetched(AdvConfigBean configFetched) {
        fetcher.fetch(configFetched);
    }

    @Override
    public String getConfigKey() {
        return "adv_polling_interval";
    }
}
