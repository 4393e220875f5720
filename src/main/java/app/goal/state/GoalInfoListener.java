/*
 * Callback that GoalInfoHolder calls on the main thread with its info after a state change.
 */
package app.goal.state;

import com.lanrorex.manage.biz.home.goal.bean.GoalInfoData;

public interface GoalInfoListener {
    void onInfoChanged(GoalInfoData info);
}
