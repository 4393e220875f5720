/*
 * Holds a three-level name tree for a picker. Each Data has a name and a list of CityBean, and
 * each CityBean has a name and a list of area strings. Only the top level implements
 * IPickerViewData, so only its name comes from getPickerViewText. The nested lists are plain
 * fields filled by whoever builds the tree.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class Data implements IPickerViewData {

    public String name;
    public List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * 实体中必须存在此方法，用来显示信息
     * 开发者可将需要显示的信息 return
     * 也可以拼接后return
     */
    @Override
    public String getPickerViewText() {
        // The name field has no default, so this returns null until name is set.
        return this.name;
    }

    public static class CityBean {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
