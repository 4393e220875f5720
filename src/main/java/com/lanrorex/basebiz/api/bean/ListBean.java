package com.lanrorex.basebiz.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply payload holding its items under "list".
 */
public class ListBean<T> implements Serializable {
    public List<T> list;

    /**
     * Null when the reply has no "list" key.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
