/*
 * An empty marker type that can be posted as a LiveEvent bus event.
 */
package com.lanrorex.manage.biz.home.task.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class TaskEvent implements LiveEvent {
}
