package com.lanrorex.manage.biz.setting.bean;

import java.io.Serializable;

/**
 * Reply of the skin list request; no field of it is read yet.
 */
public class SkinPeelerBeanInfo implements Serializable {
}
