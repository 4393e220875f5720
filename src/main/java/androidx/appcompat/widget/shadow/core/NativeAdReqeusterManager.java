/*
 * Picks an ad requester for a RequestInfo from its mode and type, then hands it the callback to
 * run the request.
 */
package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.interfaces.AdRequester;
import androidx.appcompat.widget.shadow.model.NewsEntity;
import androidx.appcompat.widget.shadow.model.RequestInfo;
import androidx.appcompat.widget.shadow.requester.DspCacheServerApiAdRequester;
import androidx.appcompat.widget.shadow.requester.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class NativeAdReqeusterManager implements RequesterManager<NewsEntity> {
    
    public static Map<String, AdRequester<NewsEntity>> requesterMap = new HashMap<String, AdRequester<NewsEntity>>();
    
    public static AdRequester<NewsEntity> defaultRequester = new DspCacheServerApiAdRequester();

    @Override
    public void request(RequestInfo info, RequestCallback callback) {
        AdRequester<NewsEntity> requester = null;
        // In "api" mode every type except "union" goes to the shared defaultRequester. In "sdk"
        // mode the type is the key into requesterMap, which is empty unless entries are put into
        // this public static map.
        if ("api".equals(info.mode)) {
            if (!"union".equals(info.type)) {
                requester = defaultRequester;
            }
        } else if ("sdk".equals(info.mode)) {
            requester = requesterMap.get(info.type);
        }
        if (requester != null) {
            requester.doRequest(info, callback);
        } else {
            // When no requester is found, the callback still completes through onSuccess with a
            // null result, not through an error.
            callback.onSuccess(null);
        }
    }

}
