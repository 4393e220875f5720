package com.lanrorex.manage.biz.home.task.bean;

import java.io.Serializable;

/**
 * A daily task row of TaskEveryDayBean; no field of it is read yet.
 */
public class TaskItemEveryDayBean implements Serializable {
}
