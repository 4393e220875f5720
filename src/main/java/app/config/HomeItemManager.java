/*
 * Holds the home screen's feature cards in one static list looked up by string key, plus a static
 * list of junk entries for the clean screen. The first getInstance call builds six cards and the
 * junk list under a lock. Every other method scans homeItems in order and acts on the first card
 * whose key equals the argument. Setters that mark a card handled or store a speed also reset its
 * weight to 0, while the plain setters leave the weight alone. When no card matches, lookups
 * return false, 0 or null and setters do nothing. A null key throws, because equals is called on
 * it.
 */
package app.config;

import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;
import com.lanrorex.manage.biz.home.goal.bean.HomeItemBean;
import com.lanrorex.manage.biz.home.goal.bean.WifiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class HomeItemManager {
    public static HomeItemManager instance;
    public static boolean ready;
    public static final Object lock = new Object();
    /**
     * Static and filled only by the first getInstance call, so code that reads it earlier sees an
     * empty list. getHomeItems hands out this same list.
     */
    public static final ArrayList<HomeItemBean> homeItems = new ArrayList<>();
    public ArrayList<CacheItemBean> cacheItems = new ArrayList<>();
    public boolean scanning = false;
    public int state = 1;
    public boolean paused = false;
    public boolean active = false;
    /**
     * Junk entries for the clean screen; initJunkBeans rebuilds them.
     */
    public static ArrayList<CBean> cBeans = new ArrayList<>();
    /**
     * Indexed in step with backgroundIds; the cards use indices 0 to 4 and 6, so getInstance does
     * not use index 5.
     */
    public static final int[] iconIds = new int[]{
            R.drawable.icon_accelerate, R.drawable.icon_clean, R.drawable.icon_cool, R.drawable.icon_antivirus,
            R.drawable.icon_battery, R.drawable.icon_game, R.drawable.icon_green_wifi
    };
    public static int[] backgroundIds = new int[]{
            R.drawable.bg_accelerate, R.drawable.bg_clean, R.drawable.bg_cool, R.drawable.bg_antivirus,
            R.drawable.bg_battery, R.drawable.icon_game, R.drawable.bg_green_wifi
    };
    /**
     * Keys that the lookup methods match on; the wifi card uses the literal "green_wifi_guard"
     * instead of a field.
     */
    public static String accelerateKey = "phone_accelerate";
    public static boolean enabled = false;

    public static String cleanKey = "clean_cache";
    public static String coolingKey = "phone_cooling";
    public static String virusKey = "virus_kill";
    public static String batteryKey = "battery_protection";

    // Fills the list with three junk entries of 50-99 MB each
    public static void initJunkBeans() {
        cBeans.clear();
        ArrayList<CBean> list = new ArrayList<>();
        // Sizes are in bytes, from 50 to 99 times 1024*1024. For example, 99 MB is 103,809,024,
        // which still fits in an int.
        cBeans.add(new CBean("内存垃圾", "", "", (50 + new Random().nextInt(50)) * 1024 * 1024));
        cBeans.add(new CBean("内存垃圾", "", "", (50 + new Random().nextInt(50)) * 1024 * 1024));
        cBeans.add(new CBean("内存垃圾", "", "", (50 + new Random().nextInt(50)) * 1024 * 1024));

        // Every entry starts with isOff set to true.
        for (CBean bean : cBeans) {
            bean.isOff = true;
        }
    }

    /**
     * Double-checked locking on lock. The card list and the junk list are built in the same block,
     * so both are filled once, together with the instance.
     */
    public static HomeItemManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HomeItemManager();
                    homeItems.clear();
                    // The last argument is a per-card number that runs from 9 down to 4 in card
                    // order.
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.phoneacceleration), iconIds[0], backgroundIds[0], "手机跑不动了", "拒绝手机卡顿", accelerateKey, 9));
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.clearcache), iconIds[1], backgroundIds[1], "有缓存垃圾待清理", "清理设备缓存垃圾", cleanKey, 8));
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.phonecooling), iconIds[2], backgroundIds[2], "当前需要降温", "手机温度正常", coolingKey, 7));
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.viruskilling), iconIds[3], backgroundIds[3], "存在高危风险", "当前无风险", virusKey, 6));
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.batteryprotection), iconIds[4], backgroundIds[4], "延长手机使用时间", "延长手机使用时间", batteryKey, 5));
                    homeItems.add(new HomeItemBean(StringUtils.getString(R.string.greenwifi), iconIds[6], backgroundIds[6], "净化网络 守护健康", "净化网络 守护健康", "green_wifi_guard", 4));

                    // Because the junk entries are also built here, getCBeans returns three
                    // entries after the first getInstance.
                    initJunkBeans();
                }
            }
        }

        return instance;
    }


    /**
     * Returns the live static list, not a copy.
     */
    public ArrayList<CBean> getCBeans() {
        return cBeans;
    }


    public boolean isPlayAdv(String key) {

        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                return c.is_play_adv;
            }
        }
        return false;
    }

    /**
     * Sorting reorders the shared static list in place by HomeItemBean's natural order, so every
     * holder of the list sees the new order.
     */
    public ArrayList<HomeItemBean> getHomeItems(boolean sort) {
        if (sort) {
            Collections.sort(homeItems);
        }
        return homeItems;
    }


    public long getSize(String key) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                return c.size;
            }
        }
        return 0;
    }

    public boolean isHandled(String key) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                return c.is_handle;
            }
        }
        return false;
    }

    public WifiBean getWifiBean(String key) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                return c.wifiBean;
            }
        }
        return null;
    }

    public void setPlayAdv(String key, boolean isPlayAdv) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.is_play_adv = isPlayAdv;
                return;
            }
        }
    }

    /**
     * Marks the card handled and sets its weight to 0; only the first matching card changes.
     */
    public void markHandled(String key) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.is_handle = true;
                c.weight = 0;
                return;
            }
        }
    }

    /**
     * Works like markHandled but also records a size, which getSize returns later.
     */
    public void markHandledWithSize(String key, long size) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.is_handle = true;
                c.size = size;
                c.weight = 0;
                return;
            }
        }
    }

    /**
     * Returns null when no card has this key or no speed was recorded.
     */
    public String getInternetSpeed(String key) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                return c.internetSpeed;
            }
        }
        return null;
    }

    /**
     * Storing a speed also sets the card's weight to 0, unlike setSize or setWifiBean.
     */
    public void setInternetSpeed(String key, String speed) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.internetSpeed = speed;
                c.weight = 0;
                return;
            }
        }
    }


    /**
     * Changes only the handled flag and keeps the weight, unlike markHandled and
     * setHandledResetWeight.
     */
    public void setHandled(String key, boolean handled) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.is_handle = handled;
                return;
            }
        }
    }

    public void setSize(String key, long size) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.size = size;
                return;
            }
        }
    }

    public void setHandledResetWeight(String key, boolean handled) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.is_handle = handled;
                c.weight = 0;
                return;
            }
        }
    }

    public void setWifiBean(String key, WifiBean wifiBean) {
        for (HomeItemBean c : homeItems) {
            if (key.equals(c.key)) {
                c.wifiBean = wifiBean;
                return;
            }
        }
    }
}
