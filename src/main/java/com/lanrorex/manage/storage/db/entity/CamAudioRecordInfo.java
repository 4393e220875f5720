/*
 * Stores one record of an app's camera or microphone use as a Room row: the package, one of four
 * type codes, a duration and a creation time. The constructor fills every stored column except the
 * generated id. The app icon is not stored; getAppIcon fills it on first use, taking the AppCache
 * entry's icon when there is one and otherwise asking AppUtils by package name. getTime and
 * getTypeName turn the stored timestamp and type code into display text.
 */
package com.lanrorex.manage.storage.db.entity;

import android.graphics.drawable.Drawable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lanrorex.manage.stats.applog.bean.AppBean;

import app.vault.PrivacyIndicator;
import storage.clean.AppCache;

import java.io.Serializable;
import java.util.Date;

@Entity(tableName = "cam_audio_record")
public class CamAudioRecordInfo implements Serializable {
    /**
     * Codes stored in the type column. isCam treats 1 and 2 as camera use; 3 and 4 are audio.
     */
    public final static int TYPE_CAMERA_FRONT = 1;
    public final static int TYPE_CAMERA_BACK = 2;
    public final static int TYPE_AUDIO_MIC = 3;
    public final static int TYPE_AUDIO_COMMUNICATION = 4;
    /**
     * Room assigns this on insert, so an object built with the constructor holds 0 until then.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "package_name")
    public String packageName;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "type")
    public int type;
    /**
     * Milliseconds since the epoch, because getTime passes it straight to new Date.
     */
    @ColumnInfo(name = "create_time")
    public long createTime;
    @ColumnInfo(name = "app_name")
    public String appName;
    /**
     * Left out of the table, so it is null on every row Room loads until getAppIcon or setAppIcon
     * fills it.
     */
    @Ignore
    public Drawable appIcon;

    public CamAudioRecordInfo(String packageName, long duration, int type, long createTime, String appName) {
        this.packageName = packageName;
        this.duration = duration;
        this.type = type;
        this.createTime = createTime;
        this.appName = appName;
    }


    /**
     * Uses the cached AppBean's icon first. When the cache has no entry or that icon is null, it
     * falls back to AppUtils, which can still leave appIcon empty.
     */
    private void getIcon() {
        AppBean appBean = AppCache.getInstance().getApp(packageName);
        if (appBean != null && appBean.icon != null)
            appIcon = appBean.icon;
        else
            appIcon = AppUtils.getAppIcon(packageName);

    }

    public Drawable getAppIcon() {
        // While appIcon stays empty, every call runs the lookup again, so a package with no icon
        // is looked up again each time instead of being remembered as missing.
        if (ObjectUtils.isEmpty(appIcon)) {
            getIcon();
        }
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTime() {
        return PrivacyIndicator.formatTime(new Date(createTime));
    }

    public int getType() {
        return type;
    }

    /**
     * Maps each of the four codes to its display label. Any other value, such as 0 on an unset
     * object, gives an empty string.
     */
    public String getTypeName() {
        switch (type) {
            case TYPE_CAMERA_FRONT:
                return "前摄像头";
            case TYPE_CAMERA_BACK:
                return "后摄像头";
            case TYPE_AUDIO_MIC:
                return "录音";
            case TYPE_AUDIO_COMMUNICATION:
                return "通话";
            default:
                return "";
        }
    }

    public boolean isCam() {
        return type == TYPE_CAMERA_FRONT || type == TYPE_CAMERA_BACK;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
