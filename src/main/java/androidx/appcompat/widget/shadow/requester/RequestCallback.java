/*
 * Base callback whose handlers do nothing, so subclasses override only the success or failure case
 * they need.
 */
package androidx.appcompat.widget.shadow.requester;

import java.util.List;

public class RequestCallback<T> {
    public void onSuccess(List<T> adList) {
    }

    public void onFail() {
    }
}
