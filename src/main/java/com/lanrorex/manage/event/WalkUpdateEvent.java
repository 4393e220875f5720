/*
 * Event that LiveEventBus can post, carrying one GoalInfoData set at construction and readable
 * through the final field or the getter.
 */
package com.lanrorex.manage.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.lanrorex.manage.biz.home.goal.bean.GoalInfoData;

public class WalkUpdateEvent implements LiveEvent {

    public final GoalInfoData goalInfoData;

    public WalkUpdateEvent(GoalInfoData goalInfoData) {
        this.goalInfoData = goalInfoData;
    }

    public GoalInfoData getGoalInfoData() {
        return goalInfoData;
    }

}
