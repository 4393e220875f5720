package com.lanrorex.manage.biz.home.activity.acceler.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Lets a Drawable travel inside Serializable beans (CBean). The drawable itself is not written
 * out, so after a real serialisation it is null.
 */
public class SeriDrawable implements Serializable {
    /**
     * transient: the drawable is not written out, so a deserialised instance holds null and
     * callers of getDrawable must allow for that.
     */
    private final transient Drawable drawable;

    public SeriDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
