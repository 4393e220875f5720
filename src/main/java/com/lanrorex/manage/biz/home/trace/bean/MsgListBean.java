/*
 * One page of messages: the list plus the pagekey string that arrives with it.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import java.io.Serializable;
import java.util.List;

public class MsgListBean implements Serializable {
    public String pagekey;
    public List<MsgBean> lists;
}
