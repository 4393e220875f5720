package com.lanrorex.manage.biz.setting.bean;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

import app.skin.SkinManager;

/**
 * One skin the server offers: its name and the address of its skin file.
 */
public class SkinPeelerBean implements Serializable {
    public String name;
    public String url;

    /** The skin file's name, the last part of its address. */
    public String getSkinName() {
        // E.g. an address ending in /skins/blue.skin gives blue.skin. An address with no slash is
        // returned whole.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Where the downloaded skin file is kept. */
    public String getLocalPath(Context context) {
        return SkinManager.getInstance().getSkinDirectory(context) + File.separator + getSkinName();
    }
}
