/*
 * Serializable holder for a single message count.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import java.io.Serializable;

public class MsgNumBean implements Serializable {
    public int num;
}
