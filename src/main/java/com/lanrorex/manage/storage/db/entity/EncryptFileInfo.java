/*
 * Describes one file held in encrypted storage as a row of the "efiles" table. It records the
 * stored name and path, the name and path the file came from, a thumbnail path and a type code.
 * tempPath is marked @Ignore, so it exists only on the in-memory object and is gone whenever rows
 * are read back. Everything else is plain getters and setters over public fields.
 */
package com.lanrorex.manage.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "efiles")
public class EncryptFileInfo implements Serializable {
    /**
     * Intended values for fileType. Nothing here checks that a stored value is one of these three.
     */
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_OTHER = 3;
    /**
     * Stays 0 until Room assigns a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "file_name")
    public String fileName;
    @ColumnInfo(name = "origin_name")
    public String originFileName;
    /**
     * Not a column, so it is null on any object Room reads back.
     */
    @Ignore
    public String tempPath;
    @ColumnInfo(name = "path")
    public String path;
    @ColumnInfo(name = "origin_path")
    public String originPath;
    @ColumnInfo(name = "file_type")
    public int fileType;
    @ColumnInfo(name = "thumb")
    public String thumb;

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public long getId() {
        return id;
    }

    public String getOriginFileName() {
        return originFileName;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getTempPath() {
        return tempPath;
    }

    public String getThumb() {
        return thumb;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
