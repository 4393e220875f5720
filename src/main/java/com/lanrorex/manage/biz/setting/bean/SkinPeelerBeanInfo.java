package com.lanrorex.manage.biz.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the skin list request: the skins on offer.
 */
public class SkinPeelerBeanInfo implements Serializable {
    /**
     * May be null. SkinPeelerActivity checks this before showing the list.
     */
    public List<SkinPeelerBean> lists;
}
