package com.lanrorex.manage.biz.home.activity.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The membership packages on sale. isSelect is set on the client for the package the user picked.
 */
public class VipPackageBean implements Serializable {
    /**
     * The packages, in the order they are listed.
     */
    public List<PackageConfig> package_config;

    public static class PackageConfig implements Serializable {
        public int id;
        public String title;
        /**
         * Price and unit are kept as the text the server sends.
         */
        public String money;
        public String unit;
        /**
         * Defaults to false; the client sets it for the picked package.
         */
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }
    }
}
