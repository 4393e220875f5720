/*
 * An Android Handler that holds its callback only through a weak reference, so a pending message
 * does not keep the callback alive. Messages that arrive after the callback is collected are
 * dropped.
 */
package androidx.appcompat.widget.shadow.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {


    public WeakReference<Callback> callbackRef;

    /**
     * Binds to the calling thread's Looper, so this constructor must run on a thread that has one.
     */
    public WeakHandler(Callback callBack) {
        callbackRef = new WeakReference<Callback>(callBack);
    }

    public WeakHandler(Looper mainLooper, Callback callBack) {
        super(mainLooper);
        callbackRef = new WeakReference<Callback>(callBack);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = callbackRef.get();
        if (null != callback && null != msg) {
            callback.handleMsg(msg);
        }
    }

    public interface Callback {
        void handleMsg(Message msg);
    }

}
