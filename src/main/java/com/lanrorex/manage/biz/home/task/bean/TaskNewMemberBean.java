/*
 * Extends ListBean, while TaskEveryDayBean extends ListsBean.
 */
package com.lanrorex.manage.biz.home.task.bean;

import com.lanrorex.basebiz.api.bean.ListBean;

public class TaskNewMemberBean extends ListBean<TaskItemNewMemberBean> {
}
