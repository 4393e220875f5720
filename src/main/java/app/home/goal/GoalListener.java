/*
 * Callback through which a goal tracker hands the updated goal to one listener.
 */
package app.home.goal;

import com.lanrorex.manage.biz.home.goal.bean.GoalInfoData;

// 首页目标变化回调
public interface GoalListener {
    public void onGoalChanged(GoalInfoData goal);
}
