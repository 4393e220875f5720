/*
 * List row model for the home screen. It carries display text, image and background resources, a
 * key, a live speed string, handled and watched flags, and Wi-Fi data. Its item type selects the
 * row layout, and its weight sets the sort order.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeItemBean implements MultiItemEntity, Comparable<HomeItemBean> {
    public String name;//标题
    public String desc;//提示信息
    public String hint;
    public String key;
    public int imgResc;//图片resc
    public int bgResc;
    public int itemTtpe;
    public long size;
    public String internetSpeed;//实时网速
    public boolean is_handle;
    public boolean is_play_adv;//已看过激励视频
    public WifiBean wifiBean;
    public int weight;//优先级 数字越大，显示优先级越靠前

    public HomeItemBean(String name, int imgResc, int bgResc, String desc, String hint, String key, int weight) {
        this.name = name;
        this.imgResc = imgResc;
        this.bgResc = bgResc;
        this.desc = desc;
        this.hint = hint;
        this.key = key;
        this.weight = weight;
    }

    /**
     * Sets the row type but leaves bgResc at 0 and key null; the other constructor does the
     * reverse, leaving the type at 0.
     */
    public HomeItemBean(String name, int imgResc, String desc, String hint, int type, int weight) {
        this.name = name;
        this.imgResc = imgResc;
        this.imgResc = imgResc;
        this.desc = desc;
        this.hint = hint;
        this.itemTtpe = type;
        this.weight = weight;
    }

    /**
     * The multi-type adapter reads this to pick the row layout.
     */
    @Override
    public int getItemType() {
        return itemTtpe;
    }

    @Override
    public int compareTo(HomeItemBean another) {
        // Sorts by descending weight. For example, with this.weight 5 and another.weight 2 the
        // result is 2 - 5 = -3, so this row comes first.
        return another.weight - this.weight;
    }
}
