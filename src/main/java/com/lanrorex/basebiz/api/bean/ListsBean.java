package com.lanrorex.basebiz.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply payload holding its items under "lists".
 */
public class ListsBean<T> implements Serializable {
    public List<T> lists;

    /**
     * Null when the reply has no "lists" key.
     */
    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }
}
