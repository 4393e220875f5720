/*
 * Plain serializable holder for one app entry: its display name, package name and process id, plus
 * a selection flag that starts true.
 */
package com.lanrorex.manage.biz.home.activity.acceler.bean;

import java.io.Serializable;

public class PackageBean implements Serializable {
    public String name;   //应用名字
    public String packNmae;   //App包名
    public boolean isSelector = true;  //是否选中
    public int pid; // 进程id

    public PackageBean(String name, String packNmae,int pid) {
        this.name = name;
        this.packNmae = packNmae;
        this.pid=pid;
    }


}
