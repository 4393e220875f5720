/*
 * Decides whether an ad should be dropped, by matching its title against keywords and its package
 * name against a stored package string. Keywords come from a JSON config in SpCache.adInfoSp: its
 * "keywords" field is split on commas, and the result is cached in the static filterKeyWordCtrl.
 * Setting isNewerConfArrived makes the next lookup parse the stored config again. The package
 * string is read once from the same storage and then kept in filterPackageName.
 */
package androidx.appcompat.widget.shadow.core;

import android.text.TextUtils;

import androidx.appcompat.widget.shadow.model.FilterKeyWord;

import app.prefs.SpCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

// 说明：过滤词的控制类
public class FilterKeyWordsController {

    /**
     * 最近一次解析后的广告过滤词控制对象
     */
    public static FilterKeyWordCtrl filterKeyWordCtrl;

    /**
     * 过滤包名
     */
    public static String filterPackageName;

    /**
     * 最新的广告过滤词是否到达
     */
    public static boolean isNewerConfArrived;

    /**
     * 解析过滤词
     *
     * @return 过滤词
     */
    public static List<FilterKeyWord> parseKeyWords(final String adKeyWords) {
        if (TextUtils.isEmpty(adKeyWords)) {
            return Collections.emptyList();
        }
        // For example "a,b" gives two FilterKeyWord entries, and so does "a,b,", because
        // String.split drops trailing empty pieces.
        String[] array = adKeyWords.split(",");
        if ((array == null) || (array.length == 0)) {
            return Collections.emptyList();
        }
        List<FilterKeyWord> result = new ArrayList<FilterKeyWord>();
        for (String tmp : array) {
            FilterKeyWord word = new FilterKeyWord(tmp);
            result.add(word);
        }
        return result;
    }

    /**
     * 判断字符串是否包含过滤词
     *
     * @return 是否包含
     */
    public static boolean containsKeyWord(final String sourceStr) {
        if (TextUtils.isEmpty(sourceStr)) {
            return false;
        }
        // This may re-read and re-parse local storage first if no config is cached yet or a newer
        // one has been flagged.
        FilterKeyWordCtrl ctrl = provideFilterKeyWordsCtrl();
        List<FilterKeyWord> words = ctrl.getKwd();
        if ((words == null) || (words.isEmpty())) {
            return false;
        }
        // Matching is a case-sensitive substring test, and the first keyword found ends the loop
        // with true.
        for (FilterKeyWord word : words) {
            String keyWord = word.getWord();
            if (sourceStr.contains(keyWord)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是过滤包名集合中的包名
     *
     * @param packageName 包名
     * @return 是否是过滤包名
     */
    public static boolean isFilteredPackage(final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String tmp = getFilterPackageName();
        // The test runs on the whole stored string, not on separate entries, so any substring
        // matches: with "com.a.b,com.c.d" stored, "com.a" also returns true.
        return tmp.contains(packageName);
    }

    /**
     * 返回过滤包名
     *
     * @return 过滤包名
     */
    public static String getFilterPackageName() {
        // The value is read only while the field is null and then cached. A missing key yields "",
        // which contains no non-empty package name.
        if (filterPackageName == null) {
            // 从本地存储中读取过滤包名
            filterPackageName = SpCache.adInfoSp.getString(AdvModeRelatedConstant.ADV_FILTER_PACKAGES, "");
        }
        return filterPackageName;
    }

    /**
     * 提供从本地存储信息中解析的过滤词对象
     *
     * @return 过滤词对象
     */
    public static FilterKeyWordCtrl provideFilterKeyWordsCtrl() {
        // A new control is built only when none is cached or a newer config is flagged as arrived.
        if ((filterKeyWordCtrl == null) || isNewerConfArrived) {
            String filterWords = SpCache.adInfoSp.getString(AdvModeRelatedConstant.ADV_FILTER_WORD_CONF, null);
            if (!TextUtils.isEmpty(filterWords)) {
                try {
                    JSONObject jsonObject = new JSONObject(filterWords);
                    String keyWords = jsonObject.optString("keywords");
                    filterKeyWordCtrl = new FilterKeyWordCtrl();
                    List<FilterKeyWord> keyWordList = parseKeyWords(keyWords);
                    filterKeyWordCtrl.setKwd(keyWordList);
                    // Success returns here without clearing isNewerConfArrived, so a set flag
                    // makes every later call parse again.
                    return filterKeyWordCtrl;
                } catch (Exception e) {
                    // ignore
                }
            }
            // Reached when nothing is stored or parsing threw. The flag is cleared and any
            // previously cached control is kept.
            isNewerConfArrived = false;
        }
        if (filterKeyWordCtrl != null) {
            return filterKeyWordCtrl;
        }
        // The fallback control has a null keyword list, which containsKeyWord treats as no
        // keywords.
        filterKeyWordCtrl = new FilterKeyWordCtrl();
        return filterKeyWordCtrl;
    }
    
    /**
     * 判断广告是否被过滤掉了
     * <p>当前过滤规则是包名和标题中的关键字过滤</p>
     *
     * @param packageName 应用包名
     * @param title 标题
     * @return 是否过滤
     */
    public static boolean shouldFilterAd(final String title, final String packageName) {
        // The title is checked first, and the package lookup runs only when no keyword matched.
        return containsKeyWord(title) || isFilteredPackage(packageName);
    }

    // 说明：过滤词控制类
    public static class FilterKeyWordCtrl {

        /**
         * Null until setKwd is called.
         */
        public List<FilterKeyWord> keyWords;

        public List<FilterKeyWord> getKwd() {
            return keyWords;
        }

        public void setKwd(List<FilterKeyWord> keyWords) {
            this.keyWords = keyWords;
        }
    }
}
