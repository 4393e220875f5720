/*
 * Fetches NewsEntity items on a background DspCachableThread and passes them to the caller's
 * RequestCallback, tagging each with the RequestInfo that asked for it. The request info is
 * normalised before the thread starts. The result goes both to the callback and to the base class
 * hooks.
 */
package androidx.appcompat.widget.shadow.requester;

import androidx.appcompat.widget.shadow.interfaces.DspCallback;
import androidx.appcompat.widget.shadow.model.DspCachableThread;
import androidx.appcompat.widget.shadow.model.NewsEntity;
import androidx.appcompat.widget.shadow.model.RequestInfo;

import java.util.List;

public class DspCacheServerApiAdRequester extends AbstractAdRequester<NewsEntity, NewsEntity> {
    @Override
    public void doRequest(RequestInfo info, RequestCallback callback) {
        super.doRequest(info, callback);
        // At least one item is always requested: zero or negative counts become 1.
        if (info.count < 1) {
            info.count = 1;
        }
        // The version is read from the incoming type before the type is overwritten, so this order
        // matters: "dsp2" gives 2, anything else 1.
        info.version = "dsp2".equals(info.type) ? 2 : 1;
        info.type = "xmdsp";
        new DspCachableThread(info, new DspCallback() {
            @Override
            public void onComplete(List<NewsEntity> entityList) {
                List<NewsEntity> list = wrapList(entityList, info);
                // A null or empty list after wrapping is reported as a failure with code -1.
                if (list == null || list.isEmpty()) {
                    callback.onFail();
                    onFailed(info, -1, "unknown");
                } else {
                    callback.onSuccess(list);
                    onSuccess(info, list.size());
                }
            }
        }).start();

    }

    @Override
    public NewsEntity native2Wrapper(NewsEntity newsEntity, RequestInfo requestInfo) {
        if (newsEntity == null) {
            return null;
        }
        // Stamps the originating request onto the entity itself and returns that same object.
        newsEntity.requestInfo = requestInfo;
        return newsEntity;
    }
}
