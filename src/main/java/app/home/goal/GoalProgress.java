/*
 * Tracks one goal's integer progress, writes each change into the goal's last and current values
 * and notifies one listener on the main thread.
 */
package app.home.goal;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.manage.biz.home.goal.bean.GoalInfoData;

public abstract class GoalProgress {
    public GoalInfoData goal;
    public GoalListener listener;
    public volatile int progress = 0;
    public int getProgress() {
        return progress;
    }
    public final void notifyListener() {
        // The listener is read once into a local, so clearing it from another thread between the
        // check and the call can't cause a null dereference.
        GoalListener l = listener;
        if (l != null) {
            l.onGoalChanged(goal);
        }
    }
    public void setProgress(int progr) {
        // Example: with progress at 30, setProgress(50) sets last to 30 and current to 50 and
        // notifies. A second setProgress(50) only sets last to 50, without notifying.
        if (progr != progress) {
            goal.setLast(progress);
            goal.setCurrent(progr);
            progress = progr;
            dispatchNotify();
        } else {
            goal.setLast(progress);
        }
    }
    public void dispatchNotify() {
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
}
