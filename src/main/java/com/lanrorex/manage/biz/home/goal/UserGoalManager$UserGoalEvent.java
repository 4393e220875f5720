/*
 * Empty LiveEvent type that carries no data, so only its class tells listeners what happened.
 */
package com.lanrorex.manage.biz.home.goal;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class UserGoalManager$UserGoalEvent implements LiveEvent {
}
