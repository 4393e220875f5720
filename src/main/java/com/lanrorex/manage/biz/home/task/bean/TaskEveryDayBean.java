/*
 * A ListsBean typed to TaskItemEveryDayBean; it adds no members of its own.
 */
package com.lanrorex.manage.biz.home.task.bean;

import com.lanrorex.basebiz.api.bean.ListsBean;

public class TaskEveryDayBean extends ListsBean<TaskItemEveryDayBean> {
}
