/*
 * A message entry whose getItemType maps msg_type and msg_status onto the three TYPE constants for
 * a MultiItemEntity list.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MsgBean implements MultiItemEntity, Serializable {
    public static final int TYPE_BNT = 0;
    public static final int TYPE_IGNORE = 1;
    public static final int TYPE_TEXT = 2;

    public String id;
    public String uid;
    public long time;
    public String title;
    public String content;
    public int msg_type;
    public int msg_status;


    @Override
    public int getItemType() {
        // For example, msg_type 1 with msg_status 0 gives TYPE_BNT, and msg_type 1 with status 2
        // gives TYPE_IGNORE. msg_type 0 gives TYPE_TEXT whatever the status is.
        if (msg_type == 1) {
            if (msg_status == 0) return TYPE_BNT;
            return TYPE_IGNORE;
        } else {
            return TYPE_TEXT;
        }
    }
}
