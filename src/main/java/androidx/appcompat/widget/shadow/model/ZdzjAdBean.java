/*
 * Holds one ad's data (material id, material URL list, jump type and URL, title and copy) as a
 * serializable record; every field is public, and each getter or setter only reads or writes that
 * field, with no checks.
 */
package androidx.appcompat.widget.shadow.model;

import java.io.Serializable;
import java.util.List;

public class ZdzjAdBean implements Serializable {

    /*
     * 物料id
     */
    public String materialid;

    /*
     * 素材url
     */
    public List<String> materialUrl;

    /*
     * 跳转类型
     */
    public int targetType;

    /*
     * 跳转url
     */
    public String targetUrl;

    /*
     * 标题
     */
    public String title;

    /*
     * 文案
     */
    public String content;

    public String getContent() {
        return content;
    }

    /**
     * Hands back the stored list itself, so callers that change it change this bean.
     */
    public List<String> getMaterialUrl() {
        return materialUrl;
    }

    public String getMaterialid() {
        return materialid;
    }

    /**
     * Stays 0 until set, since an int field defaults to zero.
     */
    public int getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMaterialUrl(List<String> materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setMaterialid(String materialid) {
        this.materialid = materialid;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
