/*
 * Implements LiveEvent, so it can be posted on the event bus. setupConfig skips a null or empty
 * list, because ObjectUtils.isNotEmpty is false for both.
 */
package com.lanrorex.manage.biz.home.task;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.lanrorex.manage.biz.home.task.bean.SignInItemBean;

import java.util.List;

public class UserTaskManager implements LiveEvent {

  public static void setupConfig(List<SignInItemBean> datas) {
    if (ObjectUtils.isNotEmpty(datas)) {
      for (SignInItemBean item : datas) {

      }
    }
  }
}
