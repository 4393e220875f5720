package com.lanrorex.sharelib.bean;

/**
 * A sign-in/share platform: its id and its share SDK name. share.auth.ShareTarget is the same
 * type with the SDK platform attached.
 */
public class TPlatform {
    public int id;
    public String name;

    public TPlatform(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
