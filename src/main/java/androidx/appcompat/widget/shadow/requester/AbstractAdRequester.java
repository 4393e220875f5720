/*
 * Base for requesters that turn raw items of type T into wrapper items of type R for an
 * AdRequester. Subclasses supply native2Wrapper for one item and override doRequest to fetch data.
 * wrapList applies native2Wrapper to a whole batch. onSuccess and onFailed are hooks a subclass
 * calls once it knows how a request ended.
 */
package androidx.appcompat.widget.shadow.requester;

import android.text.TextUtils;

import androidx.appcompat.widget.shadow.interfaces.AdRequester;
import androidx.appcompat.widget.shadow.model.RequestInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdRequester<R, T> implements AdRequester<R> {
    @Override
    public void doRequest(RequestInfo requestInfo, RequestCallback callback) {
        TextUtils.isEmpty(requestInfo.platform);
    }

    /**
     * Converts one raw item into its wrapper; returning null makes wrapList skip that item.
     */
    public abstract R native2Wrapper(T t, RequestInfo requestInfo);

    public void onSuccess(RequestInfo requestInfo, int count) {
        TextUtils.isEmpty(requestInfo.platform);
    }

    public void onFailed(RequestInfo requestInfo, int code, String reason) {
        TextUtils.isEmpty(requestInfo.platform);
    }

    /**
     * Never returns null: a null or empty input yields a new empty list. Items mapped to null are
     * dropped, so the result keeps input order but can be shorter. E.g. three items whose second
     * maps to null give a list of two.
     */
    public List<R> wrapList(List<T> list, RequestInfo requestInfo) {
        List<R> wrappers = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (T t : list) {
                R n = native2Wrapper(t, requestInfo);
                if (n == null) {
                    continue;
                }
                wrappers.add(n);
            }
        }

        return wrappers;
    }
}
