/*
 * Keeps an int goal state, mirrors each change into its GoalInfoData and then tells the listener
 * on the main thread. notifyOnMain calls notifyListener directly on the main thread and otherwise
 * posts it to the UI thread; a null listener is skipped.
 */
package app.goal.state;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.manage.biz.home.goal.bean.GoalInfoData;

public abstract class GoalInfoHolder {
    public volatile int state;
    public GoalInfoData info;
    public GoalInfoListener listener;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // last is written before state changes, so it records the old value: from 1, setState(2)
        // sets last 1, current 2 and notifies, while setState(1) only rewrites last as 1.
        if (state != this.state) {
            info.setLast(this.state);
            info.setCurrent(state);
            this.state = state;
            notifyOnMain();
        } else {
            info.setLast(this.state);
        }
    }

    public void notifyOnMain() {
        if (ThreadUtils.isMainThread()) {
            notifyListener();
        } else {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyListener();
                }
            });
        }
    }

    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.onInfoChanged(this.info);
        }
    }
}
