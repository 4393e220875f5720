/*
 * Parses the server's ad configuration and writes its switches and values into the adInfoSp
 * preferences. fetch takes an AdvConfigBean, passes its polling interval to the re-poll scheduler
 * and initialises AdvManager with the position list. The private parsers read a raw JSONObject,
 * record each expected key that is absent, and catch their own exceptions. The missing keys form a
 * comma-joined list that fetch clears at the start; alignExceptionKeys turns it into the string
 * getExceptionKeys returns.
 */
package androidx.appcompat.widget.shadow.core;

import android.text.TextUtils;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.polling.IRePollScheduler;
import androidx.appcompat.widget.shadow.utils.AdUtil;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import app.prefs.SpCache;

import java.util.List;

import org.json.JSONObject;

public class AdvConfFetcher {

    public static final String TAG = "AdvConfFetcher";
    /**
     * Receives the polling interval from fetch.
     */
    public IRePollScheduler mRePollScheduler;

    /**
     * 公共key
     */
    public static final String KEY_POS = "pos";
    /**
     * 播放器中的xxl
     */
    public static final String KEY_VXXL = "videoplay";

    /**
     * Feed流的xxl
     */
    public static final String KEY_XXL = "list";

    /**
     * 广告关键字过滤
     */
    public static final String KEY_FILTER_WORDS = "adv_keywords";

    /**
     * 广告轮询
     */
    public static final String KEY_ADVS = "advs";
    public static final String KEY_INTERVAL = "adv_polling_interval";
    public static final String KEY_ADV_NNEWS_HOT = "adv_news_hot";
    /**
     * 广告包名
     */
    public static final String KEY_FILTER_PKG = "adv_packname";

    /**
     * 小米锁屏广告
     */
    public static final String KEY_XIAOMI_SPLASH = "adv_xiaomi_screen";

    /**
     * 广告位开关
     */
    public static final String KEY_CLOSE_SPLASH = "adv_open_close";
    public static final String KEY_ADV_POSITION = "adv_position";
    public static final String KEY_ONOFF = "onoff";

    //小视频窗口播放按钮广告开关
    public static final String KEY_SMALL_VIDEO_PLAY_BTN = "small_video_image_adv";
    //小视频切题后是否出广告开关
    public static final String KEY_SMALL_VIDEO_AD_CUT = "small_video_ad_cut";

    public AdvConfFetcher(IRePollScheduler rePollScheduler) {
        mRePollScheduler = rePollScheduler;
    }

    /**
     * Each missing key is followed by a comma, for example "advs,adv_keywords," before alignment.
     */
    public StringBuilder mExceptionKeysBuilder = new StringBuilder();

    public static final String EXCEPTION_KEYS_SPLITOR = ",";
    public String mExcepKeys;

    /**
     * 添加未找到的配置异常key
     */
    private void addExcetionKeys(String notFoundKey) {
        mExceptionKeysBuilder.append(notFoundKey).append(EXCEPTION_KEYS_SPLITOR);
    }

    /**
     * 将StringBuilder对齐为字符串
     */
    private void alignExceptionKeys() {
        // Strips the one trailing separator, so "advs,adv_keywords," becomes "advs,adv_keywords".
        // An empty builder gives an empty string.
        if (mExceptionKeysBuilder.length() > 0 &&
                mExceptionKeysBuilder.toString().endsWith(EXCEPTION_KEYS_SPLITOR))
            mExceptionKeysBuilder.deleteCharAt(mExceptionKeysBuilder.length() - 1);

        mExcepKeys = mExceptionKeysBuilder.toString();
    }

    /**
     * 判断key是否存在
     */
    private boolean containsKey(JSONObject obj, String key) {
        // A null object counts as lacking every key, so callers record the key as missing.
        if (obj == null)
            return false;
        return obj.has(key);
    }

    /**
     * 解析小视频切题广告开关
     */
    private void parseAdSmallVideoCut(JSONObject obj) {
        try {
            if (!containsKey(obj, KEY_SMALL_VIDEO_AD_CUT)) {
                addExcetionKeys(KEY_SMALL_VIDEO_AD_CUT);
                return;
            }
            // If the key is present but its value is not an object, nothing is stored and the key
            // is not recorded as missing.
            obj = obj.optJSONObject(KEY_SMALL_VIDEO_AD_CUT);
            if (obj != null) {
                final boolean main_switch = obj.optBoolean("main_switch");
                final boolean onoff = obj.optBoolean("onoff");
                // The stored switch is on only when both flags are true. An absent flag reads as
                // false.
                SpCache.adInfoSp.put(AdvModeRelatedConstant.ADV_SMALL_VIDEO_CUT_CONF, main_switch && onoff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析小视频窗口播放按钮广告开关
     */
    private void parseAdSmallVideoPlayBtn(JSONObject obj) {
        try {
            if (!containsKey(obj, KEY_SMALL_VIDEO_PLAY_BTN)) {
                addExcetionKeys(KEY_SMALL_VIDEO_PLAY_BTN);
                return;
            }
            obj = obj.optJSONObject(KEY_SMALL_VIDEO_PLAY_BTN);
            if (obj != null) {
                final boolean main_switch = obj.optBoolean("main_switch");
                final boolean onoff = obj.optBoolean("onoff");
                SpCache.adInfoSp.put("small_video_show_play_btn", main_switch && onoff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies one top-level value to confKey. For String, an empty value is stored only when
     * isString is true; otherwise the old value is kept. For boolean, the value read is stored,
     * with absent or unparsable values stored as false. Other classes store nothing, and a missing
     * key is recorded only when alwaysInitialize is set.
     */
    private void parseAndSave(JSONObject rootObj, String key, String confKey, Class kClazz, boolean alwaysInitialize, boolean isString) {
        if (rootObj == null)
            return;
        try {
            if (containsKey(rootObj, key)) {
                if (kClazz == String.class) {
                    final String v = rootObj.optString(key);
                    boolean b = !TextUtils.isEmpty(v);
                    if (isString || b) {
                        SpCache.adInfoSp.put(confKey, v);
                    }
                } else if (kClazz == boolean.class) {
                    final boolean b = rootObj.optBoolean(key);
                    SpCache.adInfoSp.put(confKey, b);
                }
            } else {
                if (alwaysInitialize)
                    addExcetionKeys(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void tryParseAdvs(JSONObject rootObj) {
        try {
            // A present key whose value is not an object is recorded as missing, just like an
            // absent key.
            if (containsKey(rootObj, KEY_ADVS)) {
                JSONObject object = rootObj.optJSONObject(KEY_ADVS);
                if (object != null) {
                    AdUtil.parseAdConfig(object);
                    return;
                }
            }
            addExcetionKeys(KEY_ADVS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryParseFilterWords(JSONObject rootObj) {
        try {
            if (!containsKey(rootObj, KEY_FILTER_WORDS)) {
                addExcetionKeys(KEY_FILTER_WORDS);
                return;
            }
            final String newFilterWords = rootObj.optString(KEY_FILTER_WORDS);
            final String oldFilterWords = SpCache.adInfoSp.getString(AdvModeRelatedConstant.ADV_FILTER_WORD_CONF, null);
            // 两者都为空或者相等时不更新
            if (!(TextUtils.isEmpty(newFilterWords) && TextUtils.isEmpty(oldFilterWords)) && !TextUtils.equals(newFilterWords, oldFilterWords)) {
                SpCache.adInfoSp.put(AdvModeRelatedConstant.ADV_FILTER_WORD_CONF, newFilterWords);
                FilterKeyWordsController.isNewerConfArrived = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryParseXiaoMiSplash(JSONObject rootObj) {
        try {
            if (containsKey(rootObj, KEY_XIAOMI_SPLASH)) {
                JSONObject object = rootObj.optJSONObject(KEY_XIAOMI_SPLASH);
                if (object != null) {
                    boolean onoff = object.optBoolean(KEY_ONOFF);
                    SpCache.adInfoSp.put(AdvModeRelatedConstant.ADV_XIAOMI_SCREEN_OPEN_CONF, onoff);
                    return;
                }
            }
            addExcetionKeys(KEY_XIAOMI_SPLASH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以 AdvConfigBean 的形式进行解析
     */
    public void fetch(AdvConfigBean mRoot) {
        // Clears the missing keys recorded by any previous run.
        mExceptionKeysBuilder.setLength(0);
        if (mRoot != null) {
            try {
                AdvConfigBean.CacheDataBean cachedData = mRoot.getCacheData();
                //设置轮询时间
                long pollingInter = cachedData.getAdv_polling_interval();
                mRePollScheduler.processToRePoll(pollingInter);

                List<AdvConfigBean.CacheDataBean.AdvPositionBean> adv_position = cachedData.getAdv_position();
                // A null or empty position list leaves AdvManager's current setup untouched.
                if (adv_position != null && adv_position.size() > 0) {
                    //初始化广告配置
                    AdvManager.init(adv_position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until alignExceptionKeys has run.
     */
    public String getExceptionKeys() {
        return mExcepKeys;
    }
}
