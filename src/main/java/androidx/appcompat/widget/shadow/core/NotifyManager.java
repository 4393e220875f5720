/*
 * A singleton Observable that wraps each code and its optional data in a NotifyMsgEntity and
 * delivers it to observers on the UI thread.
 */
package androidx.appcompat.widget.shadow.core;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Observable;

public class NotifyManager extends Observable {
    
    public static NotifyManager instance;
    
    /**
     * setChanged is protected, so this static helper inside the class lets the anonymous Runnable
     * call it. notifyObservers does nothing unless the changed flag is set.
     */
    public static void markChanged(NotifyManager self) {
        self.setChanged();
    }
    
    public static NotifyManager getNotifyManager() {
        // Double-checked creation, so the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    public void notifyChange(int code) {
        NotifyMsgEntity entity = new NotifyMsgEntity();
        entity.setCode(code);
        notifyChange(entity);
    }

    public void notifyChange(int code, Object data) {
        NotifyMsgEntity entity = new NotifyMsgEntity();
        entity.setCode(code);
        entity.setData(data);
        notifyChange(entity);
    }

    public void notifyChange(final NotifyMsgEntity entity) {
        ThreadUtils.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                // 在主线程中执行回调
                NotifyManager.markChanged(NotifyManager.this);
                NotifyManager.this.notifyObservers(entity);
            }
        });
    }
}
