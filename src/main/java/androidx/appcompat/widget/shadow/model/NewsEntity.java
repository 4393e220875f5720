/*
 * Holds one feed item, either a news article or an ad, as a Serializable bean whose fields map to
 * JSON keys through Gson and can also be set from code through setters. Most accessors return a
 * field as stored. Several pick between fields (icon, topic, author fields, thumbnail list) or
 * test string flags against fixed values such as "1" or "2". The reporting-URL getters rewrite
 * placeholders inside their stored arrays in place, so the first call with a non-empty value fixes
 * that value for every later call. The constructor stamps the inherited request time that
 * beforeCacheTime measures against, and addFeature and hasFeature share one bitmask.
 */
package androidx.appcompat.widget.shadow.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Some members used here are not declared in this class: requestTime, exposureCount, localAdSource
 * and topic are inherited. The overridden methods below (click and exposure counting, isAd,
 * isVideo, getTopic, normalNewsType) answer the base type's questions from this class's own
 * fields.
 */
public class NewsEntity extends BaseNewsInfo implements Serializable {
    /**
     * Fixed stream version id for Java serialization; changing it makes previously serialized
     * instances fail to load with an InvalidClassException.
     */
    public static final long serialVersionUID = -6151910662104953221L;
    public String accurateurl;
    public String actiondata;
    public int actiontype;
    public String[] activerep;//激活上报
    public String adIcon;
    public int adInPageNum;
    public Rooms additional;
    public Object additional02;
    public int adidx;
    public String adsimg;
    public String adsource;//广告源
    /**
     * Gson reads this field from either the "adtracking" or the "videoadtracking" JSON key and
     * writes it back under "adtracking"; if both keys appear, the later one in the JSON wins.
     */
    @SerializedName(alternate = "videoadtracking", value = "adtracking")
    public HashMap<String, List<String>> adtracking;
    public int adtype;
    public String adv_id;//广告ID
    public String advid_real;
    public String advinfoxml;
    public String appId;//应用ID
    public int bannerHeight;
    public int bannerWidth;
    public String bigpic;
    public int bitrate; //码率
    /**
     * Cache lifetime in whole minutes, kept as a string and parsed only when beforeCacheTime runs.
     */
    public String cachetime;
    public String callbackurl;
    /**
     * Set to the current wall-clock milliseconds each time increaseClickCount runs, and zero
     * before the first click.
     */
    public long clickTime;
    /**
     * Substituted for the __CLICK_ID__ token in the start- and finish-download and finish-install
     * report URLs; while it is null or empty, those tokens are left in place.
     */
    public String clickid;//点击ID
    /**
     * Click report URLs that may contain a literal "time_stamp" token, filled by getClickrep.
     */
    public String[] clickrep;//点击上报
    public String coinOpen;
    public String coinText;
    public String column;
    public int comment_count;
    public String comments;
    public String cornermark;
    public int datatype;
    public String date;
    public String deeplink;
    /**
     * The dfh_ fields come in pairs: getDfh_headpic, getDfh_nickname and getDfh_uid return
     * dfh_img, dfh_name and dfh_id when those are non-empty, and fall back to dfh_headpic,
     * dfh_nickname and dfh_uid otherwise.
     */
    public String dfh_headpic;
    public String dfh_id;
    public String dfh_img;
    public String dfh_name;
    public String dfh_nickname;
    public String dfh_uid;
    public String digest;//摘要
    public int downloadType;
    public String[] downloadrep;
    public String downloadurl;
    public String[] dptrackingrep;
    public String dstlink;
    public double duration;
    /**
     * Bitmask of feature flags; addFeature ORs bits in, hasFeature tests them, and nothing in this
     * class clears a bit.
     */
    public int extendFeatures;
    public long favoritesTime;
    public String[] finishdownloadrep;
    public String[] finishinstallrep;//安装完成上报
    public int groupId;
    public String groupName;
    /**
     * Second choice in getAdIcon, used when adIcon is null or empty.
     */
    public String headpic;
    public int hiddendate;
    public String hotnews;
    public String htmlsnippet;
    public String iconurl;
    /**
     * Used by getMiniimg as the thumbnail list when miniimg is null.
     */
    public List<Image> imgstr;
    public int index;
    public int indexIm;
    public String[] inviewrep;
    public String isJian;
    public boolean isLive;
    public boolean isRandomRedPacketShow;
    public boolean isRedPacketRewarded;
    public boolean isRedPacketScreenReported;
    public boolean isSelected;
    public boolean isStub;
    public boolean isThirdAd;//是否是三方广告
    public int isactivity;
    /**
     * Only the exact string "1" makes isAd return true; null, empty or any other value means not
     * an ad.
     */
    public String isadv; //广告标志
    public int isclientreport;
    /**
     * The value "2" makes needRequestDstling return true.
     */
    public String isdownload;
    public String isdsp;
    public String isfclose;
    public int isfilterclickrep;
    public int isfullscreen;
    public int ishbicon;
    public String isliveshow;
    public String islunb;
    public String isnxw;
    public String isrecom;
    public String isretreatad;
    public String isshowadvlabel;
    public String isvideo;
    public List<String> kwds;
    /**
     * In getAdIcon, its first image is the icon only when bigpic is "1" and this list is
     * non-empty.
     */
    public List<Image> lbimg;
    public String levelSwitch;
    public String localAdIdx;
    public int localAdPosition;
    public int localAdType;
    public int localClickReportTimes;
    public boolean localDoNotReportNextInView;
    public int localDownX;
    public int localDownY;
    public int localExpand;
    public String localFromUrl;
    public String localGameType;
    public boolean localIsAdClickReported;
    public boolean localIsAdInsertReported;
    public boolean localIsAdShowReported;
    public String localIsFirst;
    public String localNewsType;
    public String localPageNum;
    public String localPageType;
    public String localPositionAdStoragePath;
    public long localReceiveTime;
    public String localStoragePath;
    /**
     * Transient, so it is skipped by Java serialization and by Gson's default rules, and after
     * deserialization it is null.
     */
    public transient Object localThirdPartyAdEntity;
    public int localUpX;
    public int localUpY;
    public String lpic;
    public String lurl;
    /**
     * Transient like localThirdPartyAdEntity, so it does not survive serialization.
     */
    public transient MaterialBean materialBean;
    /**
     * Read directly by getAdIcon, while getMiniimg substitutes imgstr when this field is null.
     */
    public List<Image> miniimg;
    public String miniimg_size;
    /**
     * Keyed lists of monitoring URLs, looked up by getMonitorUrls.
     */
    public HashMap<String, List<String>> monitor;
    public String newsidx;
    public String newsstyle;
    public String[] originClickrep;
    public String originUrl;
    public Object otherObject;
    public String otherObjectKey;
    public String packagename;//应用包名
    public int pageNumIm;
    public String pageidx;
    public String position;
    public String praisecnt;
    public String rating;
    /**
     * Absolute end time in epoch milliseconds, kept as a string; beforeRealEndTime parses it on
     * each call.
     */
    public String realendtime;
    public String recommendtype;
    public String recommendurl;
    public String reporturl;
    public String requestAdType;
    /**
     * Transient, so it is not part of the serialized form.
     */
    public transient RequestInfo requestInfo;
    public String requestid;
    public String rowkey;
    public boolean showAdLable;
    public String[] showrep;//展现上报
    public int showtime;
    public List<NewsEntity> slideShowList;//轮播图列表
    public String slotidval;
    public String source;
    /**
     * Start-download report URLs with "{dev_time}" and "__CLICK_ID__" tokens, filled by
     * getStartdownloadrep.
     */
    public String[] startdownloadrep;
    public String[] startinstallrep;//开始安装上报
    public String subtype;
    public String summary;
    /**
     * Parsed to an int by getFormatTemplate, which treats empty or non-numeric text as 1.
     */
    public String template;
    public String title;    //标题
    public String tramplecnt;
    public String ts;
    public String urlfrom;
    public String urlpv;
    public String vhtml;
    public String video_link;
    public long videoalltime;
    public int videoheight;
    /**
     * isVideo is decided by this field equal to "1", not by the isvideo field.
     */
    public String videonews;
    public int videosize;
    public String videourl;//视频播放地址
    public int videowidth;
    /**
     * "1" marks a direct voice ad and "2" a landing-page voice ad; any other value makes both
     * checks false.
     */
    public String voiceadtype;
    public String web_callback_params;
    public String web_callback_url;
    /**
     * Starts false and changes only through setRequestingDstlink; nothing in this class sets it
     * automatically.
     */
    public boolean isRequestingDstlink = false;
    /**
     * Returned by both getIsNormalNews and normalNewsType; 0 until set.
     */
    public int isNormalNews = 0;
    /**
     * Both vote fields start at 1 for a freshly constructed object, but Gson or a setter can
     * overwrite them.
     */
    public int noupvote = 1;
    public int nodownvote = 1;
    /**
     * Stays -1 until setSlideShowIndex is called.
     */
    public int slideShowIndex = -1; // 轮播图的index
    public int channelBannerIndex = -1; // 频道banner的index
    /**
     * Random per-instance id set in the constructor; Java deserialization does not run that
     * constructor, so a restored entity keeps its serialized uuid.
     */
    public String uuid;

    /**
     * Records the creation time in the inherited requestTime, which is the start point of
     * beforeCacheTime's window, and gives the instance a random UUID string.
     */
    public NewsEntity() {
        requestTime = System.currentTimeMillis();
        uuid = UUID.randomUUID().toString();
    }

    private Object getAdditional02() {
        return additional02;
    }

    // 将数组中每一项的 des 替换为 value，value 为空时不处理
    public static void replaceArray(String[] array, String des, String value) {
        // A null array or a null or empty value leaves everything unchanged. This lets a missing
        // click id or package name keep its placeholder until a later call can fill it.
        if (array == null || TextUtils.isEmpty(value)) {
            return;
        }
        for (int i = 0; i < array.length; i++) {
            // String.replace is literal and replaces every occurrence. Once a token is gone, later
            // calls find nothing to replace, so the first substituted value stays. For example,
            // "t=time_stamp" keeps the first timestamp written.
            array[i] = array[i].replace(des, value);
        }
    }

    /**
     * ORs the given bits into extendFeatures; adding the same bit twice has no further effect.
     */
    public void addFeature(int feature) {
        extendFeatures |= feature;
    }

    // cachetime 单位为分钟，从 requestTime 起算
    public boolean beforeCacheTime() {
        if (TextUtils.isEmpty(cachetime)) {
            return true;
        }
        // A NumberFormatException from non-numeric text is swallowed here, and the method returns
        // true.
        try {
            int cacheT = Integer.valueOf(cachetime);
            if (cacheT <= 0) {
                return true;
            }
            long currentT = System.currentTimeMillis();
            // Multiplying by the long literals makes the whole product a long, so large minute
            // counts are not wrapped in int arithmetic.
            if (currentT - requestTime > cacheT * 60L * 1000L) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Returns true when realendtime is null, empty, non-numeric, or zero or less; otherwise true
     * only while the current epoch milliseconds are below that value.
     */
    public boolean beforeRealEndTime() {
        if (TextUtils.isEmpty(realendtime)) {
            return true;
        }
        try {
            long real = Long.valueOf(realendtime);
            if (real <= 0) {
                return true;
            }
            long currentT = System.currentTimeMillis();
            // Uses >=, so at exactly the end millisecond the item counts as past its end time.
            if (currentT >= real) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    public String getAccurateurl() {
        return accurateurl;
    }

    public String getActiondata() {
        return actiondata;
    }

    public int getActiontype() {
        return actiontype;
    }

    public String[] getActiverep() {
        return activerep;
    }

    /**
     * Picks the first non-empty source in order: adIcon, then headpic, then an image source. May
     * still return null or empty when every source is missing.
     */
    public String getAdIcon() {
        String adIcon = this.adIcon;
        if (TextUtils.isEmpty(adIcon)) {
            adIcon = headpic;
        }
        if (TextUtils.isEmpty(adIcon)) {
            // When bigpic is "1" but lbimg is null or empty, the else-if branch still tries
            // miniimg.
            if ("1".equals(bigpic) && null != lbimg && !lbimg.isEmpty()) {
                adIcon = lbimg.get(0).getSrc();
            } else if (null != miniimg && !miniimg.isEmpty()) {
                adIcon = miniimg.get(0).getSrc();
            }
        }
        return adIcon;
    }

    public int getAdInPageNum() {
        return adInPageNum;
    }

    public Rooms getAdditional() {
        return additional;
    }

    public int getAdidx() {
        return adidx;
    }

    public String getAdsimg() {
        return adsimg;
    }

    public String getAdsource() {
        return adsource;
    }

    public Map<String, List<String>> getAdtracking() {
        return adtracking;
    }

    public int getAdtype() {
        return adtype;
    }

    public String getAdv_id() {
        return adv_id;
    }

    public String getAdvid_real() {
        return advid_real;
    }

    public String getAdvinfoxml() {
        return advinfoxml;
    }

    public String getAppId() {
        return appId;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public String getBigpic() {
        return bigpic;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getCachetime() {
        return cachetime;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public int getChannelBannerIndex() {
        return channelBannerIndex;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getClickid() {
        return clickid;
    }

    /**
     * Builds a year-to-millisecond timestamp such as yyyyMMddHHmmssSSS (17 digits) in the device's
     * default time zone and writes it over the "time_stamp" token in clickrep. Returns the same
     * array, or null when clickrep is null.
     */
    public String[] getClickrep() {
        String format = "yyyyMMddHHmmssSSS";
        // A fresh SimpleDateFormat is built on each call, so calls do not share formatter state.
        String timeStamp = new SimpleDateFormat(format).format(new Date());
        // Because replaceArray edits in place, only the first call that finds the token changes
        // it. Later calls return the same URLs with the original timestamp.
        replaceArray(clickrep, "time_stamp", timeStamp);
        return clickrep;
    }

    public String getCoinOpen() {
        return coinOpen;
    }

    public String getCoinText() {
        return coinText;
    }

    public String getColumn() {
        return column;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getComments() {
        return comments;
    }

    public String getCornermark() {
        return cornermark;
    }

    public int getDatatype() {
        return datatype;
    }

    public String getDate() {
        return date;
    }

    public String getDeeplink() {
        return deeplink;
    }

    /**
     * setDfh_headpic writes only the fallback field, so while dfh_img is non-empty a new value set
     * there does not show up through this getter.
     */
    public String getDfh_headpic() {
        if (!TextUtils.isEmpty(dfh_img)) {
            return dfh_img;
        }
        return dfh_headpic;
    }

    /**
     * setDfh_nickname likewise changes only the fallback; dfh_name wins whenever it is non-empty.
     */
    public String getDfh_nickname() {
        if (!TextUtils.isEmpty(dfh_name)) {
            return dfh_name;
        }
        return dfh_nickname;
    }

    /**
     * setDfh_uid likewise changes only the fallback; dfh_id wins whenever it is non-empty.
     */
    public String getDfh_uid() {
        if (!TextUtils.isEmpty(dfh_id)) {
            return dfh_id;
        }
        return dfh_uid;
    }

    public String getDigest() {
        return digest;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String[] getDownloadrep() {
        return downloadrep;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String[] getDptrackingrep() {
        return dptrackingrep;
    }

    public String getDstlink() {
        return dstlink;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Reads the inherited counter that increaseExposureCount raises and setExposureCount
     * overwrites.
     */
    public int getExposureCount() {
        return exposureCount;
    }

    public long getFavoritesTime() {
        return favoritesTime;
    }

    /**
     * Fills "{dev_time}" with the current epoch time in whole seconds, using integer division; for
     * example 5,250 ms becomes "5". It then fills "__CLICK_ID__" with clickid.
     */
    public String[] getFinishdownloadrep() {
        replaceArray(finishdownloadrep, "{dev_time}", String.valueOf(System.currentTimeMillis() / 1000L));
        // A null or empty clickid leaves the token in place, so a later call made after setClickid
        // can still fill it.
        replaceArray(finishdownloadrep, "__CLICK_ID__", clickid);
        return finishdownloadrep;
    }

    /**
     * Same substitution as getFinishdownloadrep plus "{packageName}" from packagename. Each token
     * is filled only on the first call that has a non-empty value for it.
     */
    public String[] getFinishinstallrep() {
        replaceArray(finishinstallrep, "{dev_time}", String.valueOf(System.currentTimeMillis() / 1000L));
        replaceArray(finishinstallrep, "{packageName}", packagename);
        replaceArray(finishinstallrep, "__CLICK_ID__", clickid);
        return finishinstallrep;
    }

    /**
     * Empty or null template gives 1. "3" gives 3. Text such as "abc" throws
     * NumberFormatException, which is printed and also gives 1.
     */
    public int getFormatTemplate() {
        try {
            if (TextUtils.isEmpty(template)) {
                return 1;
            }
            return Integer.parseInt(template);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getHiddendate() {
        return hiddendate;
    }

    public String getHotnews() {
        return hotnews;
    }

    public String getHtmlsnippet() {
        return htmlsnippet;
    }

    public String getIconurl() {
        return iconurl;
    }

    public List<Image> getImgstr() {
        return imgstr;
    }

    public int getIndex() {
        return index;
    }

    public int getIndexIm() {
        return indexIm;
    }

    public String[] getInviewrep() {
        return inviewrep;
    }

    public String getIsJian() {
        return isJian;
    }

    public int getIsNormalNews() {
        return isNormalNews;
    }

    public int getIsactivity() {
        return isactivity;
    }

    public String getIsadv() {
        return isadv;
    }

    public int getIsclientreport() {
        return isclientreport;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public String getIsdsp() {
        return isdsp;
    }

    public String getIsfclose() {
        return isfclose;
    }

    public int getIsfilterclickrep() {
        return isfilterclickrep;
    }

    public int getIsfullscreen() {
        return isfullscreen;
    }

    public int getIshbicon() {
        return ishbicon;
    }

    public String getIsliveshow() {
        return isliveshow;
    }

    public String getIslunb() {
        return islunb;
    }

    public String getIsnxw() {
        return isnxw;
    }

    /**
     * Returns the same bigpic field as getBigpic; both names read one value.
     */
    public String getIspicnews() {
        return bigpic;
    }

    public String getIsrecom() {
        return isrecom;
    }

    public String getIsretreatad() {
        return isretreatad;
    }

    public String getIsshowadvlabel() {
        return isshowadvlabel;
    }

    public String getIsvideo() {
        return isvideo;
    }

    public List<String> getKwds() {
        return kwds;
    }

    public List<Image> getLbimg() {
        return lbimg;
    }

    public String getLevelSwitch() {
        return levelSwitch;
    }

    public String getLocalAdIdx() {
        return localAdIdx;
    }

    public int getLocalAdPosition() {
        return localAdPosition;
    }

    /**
     * Returns the inherited localAdSource field, which setLocalAdSource writes.
     */
    @Override
    public int getLocalAdSource() {
        return localAdSource;
    }

    public int getLocalAdType() {
        return localAdType;
    }

    public int getLocalClickReportTimes() {
        return localClickReportTimes;
    }

    public int getLocalDownX() {
        return localDownX;
    }

    public int getLocalDownY() {
        return localDownY;
    }

    public int getLocalExpand() {
        return localExpand;
    }

    public String getLocalFromUrl() {
        return localFromUrl;
    }

    public String getLocalGameType() {
        return localGameType;
    }

    public boolean getLocalIsAdClickReported() {
        return localIsAdClickReported;
    }

    public boolean getLocalIsAdInsertReported() {
        return localIsAdInsertReported;
    }

    public boolean getLocalIsAdShowReported() {
        return localIsAdShowReported;
    }

    public String getLocalIsFirst() {
        return localIsFirst;
    }

    public String getLocalNewsType() {
        return localNewsType;
    }

    public String getLocalPageNum() {
        return localPageNum;
    }

    public String getLocalPageType() {
        return localPageType;
    }

    public String getLocalPositionAdStoragePath() {
        return localPositionAdStoragePath;
    }

    public long getLocalReceiveTime() {
        return localReceiveTime;
    }

    public String getLocalStoragePath() {
        return localStoragePath;
    }

    /**
     * Holds a runtime-only object; it is transient, so it reads null on an entity restored from
     * serialized form.
     */
    public Object getLocalThirdPartyAdEntity() {
        return localThirdPartyAdEntity;
    }

    public int getLocalUpX() {
        return localUpX;
    }

    public int getLocalUpY() {
        return localUpY;
    }

    public String getLpic() {
        return lpic;
    }

    public String getLurl() {
        return lurl;
    }

    /**
     * Falls back to imgstr only when miniimg is null; an empty miniimg list is returned as is.
     */
    public List<Image> getMiniimg() {
        return miniimg == null ? imgstr : miniimg;
    }

    public String getMiniimg_size() {
        return miniimg_size;
    }

    /**
     * Returns null when there is no monitor map or no entry for the given key; otherwise returns
     * the stored list itself, not a copy.
     */
    public List<String> getMonitorUrls(String type) {
        if (monitor == null) return null;
        return monitor.get(type);
    }

    public String getNewsidx() {
        return newsidx;
    }

    public String getNewsstyle() {
        return newsstyle;
    }

    public int getNodownvote() {
        return nodownvote;
    }

    public int getNoupvote() {
        return noupvote;
    }

    public String[] getOriginClickrep() {
        return originClickrep;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public Object getOtherObject() {
        return otherObject;
    }

    public String getOtherObjectKey() {
        return otherObjectKey;
    }

    public String getPackagename() {
        return packagename;
    }

    public int getPageNumIm() {
        return pageNumIm;
    }

    public String getPageidx() {
        return pageidx;
    }

    public String getPosition() {
        return position;
    }

    public String getPraisecnt() {
        return praisecnt;
    }

    public String getRating() {
        return rating;
    }

    public String getRecommendtype() {
        return recommendtype;
    }

    public String getRecommendurl() {
        return recommendurl;
    }

    public String getReporturl() {
        return reporturl;
    }

    public String getRequestAdType() {
        return requestAdType;
    }

    public String getRequestid() {
        return requestid;
    }

    public String getRowkey() {
        return rowkey;
    }

    /**
     * Same in-place "time_stamp" substitution as getClickrep, applied to showrep, so the first
     * call's timestamp stays for all later calls.
     */
    public String[] getShowrep() {
        String format = "yyyyMMddHHmmssSSS";
        String timeStamp = new SimpleDateFormat(format).format(new Date());
        replaceArray(showrep, "time_stamp", timeStamp);
        return showrep;
    }

    public int getShowtime() {
        return showtime;
    }

    public int getSlideShowIndex() {
        return slideShowIndex;
    }

    public List<NewsEntity> getSlideShowList() {
        return slideShowList;
    }

    public String getSlotidval() {
        return slotidval;
    }

    public String getSource() {
        return source;
    }

    /**
     * Fills "{dev_time}" with epoch seconds and "__CLICK_ID__" with clickid in the stored array.
     * The first non-empty value for each token stays.
     */
    public String[] getStartdownloadrep() {
        replaceArray(startdownloadrep, "{dev_time}", String.valueOf(System.currentTimeMillis() / 1000L));
        replaceArray(startdownloadrep, "__CLICK_ID__", clickid);
        return startdownloadrep;
    }

    public String[] getStartinstallrep() {
        return startinstallrep;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getSummary() {
        return summary;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Falls back to title when the inherited topic is null or empty, so a topic-less item still
     * shows its headline.
     */
    @Override
    public String getTopic() {
        if (TextUtils.isEmpty(topic)) {
            return title;
        }
        return topic;
    }

    public String getTramplecnt() {
        return tramplecnt;
    }

    public String getTs() {
        return ts;
    }

    public String getUrlfrom() {
        return urlfrom;
    }

    public String getUrlpv() {
        return urlpv;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVhtml() {
        return vhtml;
    }

    public String getVideo_link() {
        return video_link;
    }

    public long getVideoalltime() {
        return videoalltime;
    }

    public int getVideoheight() {
        return videoheight;
    }

    public String getVideonews() {
        return videonews;
    }

    public int getVideosize() {
        return videosize;
    }

    public String getVideourl() {
        return videourl;
    }

    public int getVideowidth() {
        return videowidth;
    }

    public String getWebCallbackParams() {
        return web_callback_params;
    }

    public String getWebCallbackUrl() {
        return web_callback_url;
    }

    /**
     * Tests whether any bit of the mask is set: after addFeature(4), hasFeature(4) is true and
     * hasFeature(2) is false, and hasFeature(6) is true because bit 4 matches.
     */
    public boolean hasFeature(int feature) {
        return (extendFeatures & feature) > 0;
    }

    /**
     * Lets the base class update its click count first, then records the moment of this click in
     * clickTime.
     */
    @Override
    public void increaseClickCount() {
        super.increaseClickCount();
        clickTime = System.currentTimeMillis();
    }

    /**
     * Increments the inherited exposureCount directly without calling the base method, so
     * isExposured becomes true after the first call.
     */
    @Override
    public void increaseExposureCount() {
        exposureCount++;
    }

    /**
     * Compares with the literal first, so a null isadv gives false instead of throwing.
     */
    @Override
    public boolean isAd() {
        return "1".equals(isadv);
    }

    /**
     * 语音广告(直接点广告)
     *
     * @return 是
     */
    public boolean isDirectVoiceAd() {
        return "1".equals(voiceadtype);
    }

    /**
     * True once exposureCount is above zero, whether it got there through increaseExposureCount or
     * setExposureCount.
     */
    @Override
    public boolean isExposured() {
        return exposureCount > 0;
    }

    /**
     * 语音广告(落地页广告)
     *
     * @return 是
     */
    public boolean isLandVoiceAd() {
        return "2".equals(voiceadtype);
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isLocalDoNotReportNextInView() {
        return localDoNotReportNextInView;
    }

    public boolean isRandomRedPacketShow() {
        return isRandomRedPacketShow;
    }

    public boolean isRedPacketRewarded() {
        return isRedPacketRewarded;
    }

    public boolean isRedPacketScreenReported() {
        return isRedPacketScreenReported;
    }

    public boolean isRequestingDstlink() {
        return isRequestingDstlink;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowAdLable() {
        return showAdLable;
    }

    public boolean isStub() {
        return isStub;
    }

    public boolean isThirdAd() {
        return isThirdAd;
    }

    /**
     * Decided by videonews equal to "1"; the isvideo field plays no part here.
     */
    @Override
    public boolean isVideo() {
        return "1".equals(videonews);
    }

    /**
     * True only when isdownload is exactly "2".
     */
    public boolean needRequestDstling() {
        return "2".equals(isdownload);
    }

    /**
     * Reports the same isNormalNews value that getIsNormalNews returns, which is 0 unless set.
     */
    @Override
    public int normalNewsType() {
        return isNormalNews;
    }

    public void setAccurateurl(String accurateurl) {
        this.accurateurl = accurateurl;
    }

    public void setActiondata(String actiondata) {
        this.actiondata = actiondata;
    }

    public void setActiontype(int actiontype) {
        this.actiontype = actiontype;
    }

    public void setActiverep(String[] activerep) {
        this.activerep = activerep;
    }

    public void setAdIcon(String adIcon) {
        this.adIcon = adIcon;
    }

    public void setAdInPageNum(int adInPageNum) {
        this.adInPageNum = adInPageNum;
    }

    public void setAdditional(Rooms additional) {
        this.additional = additional;
    }

    public void setAdditional02(Object additional02) {
        this.additional02 = additional02;
    }

    public void setAdidx(int adidx) {
        this.adidx = adidx;
    }

    public void setAdsource(String adsource) {
        this.adsource = adsource;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public void setAdvinfoxml(String advinfoxml) {
        this.advinfoxml = advinfoxml;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCachetime(String cachetime) {
        this.cachetime = cachetime;
    }

    public void setChannelBannerIndex(int channelBannerIndex) {
        this.channelBannerIndex = channelBannerIndex;
    }

    public void setClickid(String clickid) {
        this.clickid = clickid;
    }

    /**
     * Stores the caller's array by reference, so later getClickrep calls rewrite that same array
     * in place.
     */
    public void setClickrep(String[] clickrep) {
        this.clickrep = clickrep;
    }

    public void setCoinOpen(String coinOpen) {
        this.coinOpen = coinOpen;
    }

    public void setCoinText(String coinText) {
        this.coinText = coinText;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    // 设置当前评论的数量
    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Sets only the fallback; getDfh_headpic still returns dfh_img while that is non-empty.
     */
    public void setDfh_headpic(String dfh_headpic) {
        this.dfh_headpic = dfh_headpic;
    }

    public void setDfh_nickname(String dfh_nickname) {
        this.dfh_nickname = dfh_nickname;
    }

    public void setDfh_uid(String dfh_uid) {
        this.dfh_uid = dfh_uid;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadrep(String[] downloadrep) {
        this.downloadrep = downloadrep;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setDstlink(String dstlink) {
        this.dstlink = dstlink;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    /**
     * Overwrites the inherited counter; passing 0 makes isExposured false again.
     */
    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }

    public void setFavoritesTime(long favoritesTime) {
        this.favoritesTime = favoritesTime;
    }

    public void setFinishdownloadrep(String[] finishdownloadrep) {
        this.finishdownloadrep = finishdownloadrep;
    }

    public void setFinishinstallrep(String[] finishinstallrep) {
        this.finishinstallrep = finishinstallrep;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHiddendate(int hiddendate) {
        this.hiddendate = hiddendate;
    }

    public void setHotnews(String hotnews) {
        this.hotnews = hotnews;
    }

    public void setHtmlsnippet(String htmlsnippet) {
        this.htmlsnippet = htmlsnippet;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setImgstr(List<Image> imgstr) {
        this.imgstr = imgstr;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexIm(int indexIm) {
        this.indexIm = indexIm;
    }

    public void setInviewrep(String[] inviewrep) {
        this.inviewrep = inviewrep;
    }

    public void setIsJian(String isJian) {
        this.isJian = isJian;
    }

    public void setIsNormalNews(int isNormalNews) {
        this.isNormalNews = isNormalNews;
    }

    public void setIsRandomRedPacketShow(boolean isRandomRedPacketShow) {
        this.isRandomRedPacketShow = isRandomRedPacketShow;
    }

    public void setIsRedPacketRewarded(boolean isRedPacketRewarded) {
        this.isRedPacketRewarded = isRedPacketRewarded;
    }

    public void setIsThirdAd(boolean isThirdAd) {
        this.isThirdAd = isThirdAd;
    }

    public void setIsactivity(int isactivity) {
        this.isactivity = isactivity;
    }

    public void setIsadv(String isadv) {
        this.isadv = isadv;
    }

    public void setIsclientreport(int isclientreport) {
        this.isclientreport = isclientreport;
    }

    public void setIsdownload(String isdownload) {
        this.isdownload = isdownload;
    }

    public void setIsdsp(String isdsp) {
        this.isdsp = isdsp;
    }

    public void setIsfclose(String isfclose) {
        this.isfclose = isfclose;
    }

    public void setIsfilterclickrep(int isfilterclickrep) {
        this.isfilterclickrep = isfilterclickrep;
    }

    public void setIsfullscreen(int isfullscreen) {
        this.isfullscreen = isfullscreen;
    }

    public void setIshbicon(int ishbicon) {
        this.ishbicon = ishbicon;
    }

    public void setIsliveshow(String isliveshow) {
        this.isliveshow = isliveshow;
    }

    public void setIslunb(String islunb) {
        this.islunb = islunb;
    }

    public void setIsnxw(String isnxw) {
        this.isnxw = isnxw;
    }

    public void setIsrecom(String isrecom) {
        this.isrecom = isrecom;
    }

    public void setIsretreatad(String isretreatad) {
        this.isretreatad = isretreatad;
    }

    public void setIsshowadvlabel(String isshowadvlabel) {
        this.isshowadvlabel = isshowadvlabel;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public void setKwds(List<String> kwds) {
        this.kwds = kwds;
    }

    public void setLbimg(List<Image> lbimg) {
        this.lbimg = lbimg;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setLocalAdIdx(String localAdIdx) {
        this.localAdIdx = localAdIdx;
    }

    public void setLocalAdPosition(int localAdPosition) {
        this.localAdPosition = localAdPosition;
    }

    /**
     * Writes the inherited localAdSource field that getLocalAdSource returns.
     */
    @Override
    public void setLocalAdSource(int localAdSource) {
        this.localAdSource = localAdSource;
    }

    public void setLocalAdType(int localAdType) {
        this.localAdType = localAdType;
    }

    public void setLocalClickReportTimes(int localClickReportTimes) {
        this.localClickReportTimes = localClickReportTimes;
    }

    public void setLocalDoNotReportNextInView(boolean localDoNotReportNextInView) {
        this.localDoNotReportNextInView = localDoNotReportNextInView;
    }

    public void setLocalDownX(int localDownX) {
        this.localDownX = localDownX;
    }

    public void setLocalDownY(int localDownY) {
        this.localDownY = localDownY;
    }

    public void setLocalExpand(int localExpand) {
        this.localExpand = localExpand;
    }

    public void setLocalFromUrl(String localFromUrl) {
        this.localFromUrl = localFromUrl;
    }

    public void setLocalGameType(String localGameType) {
        this.localGameType = localGameType;
    }

    public void setLocalIsAdClickReported(boolean localIsAdClickReported) {
        this.localIsAdClickReported = localIsAdClickReported;
    }

    public void setLocalIsAdInsertReported(boolean localIsAdInsertReported) {
        this.localIsAdInsertReported = localIsAdInsertReported;
    }

    public void setLocalIsAdShowReported(boolean localIsAdShowReported) {
        this.localIsAdShowReported = localIsAdShowReported;
    }

    public void setLocalIsFirst(String localIsFirst) {
        this.localIsFirst = localIsFirst;
    }

    public void setLocalNewsType(String localNewsType) {
        this.localNewsType = localNewsType;
    }

    public void setLocalPageNum(String localPageNum) {
        this.localPageNum = localPageNum;
    }

    public void setLocalPageType(String localPageType) {
        this.localPageType = localPageType;
    }

    public void setLocalPositionAdStoragePath(String localPositionAdStoragePath) {
        this.localPositionAdStoragePath = localPositionAdStoragePath;
    }

    public void setLocalReceiveTime(long localReceiveTime) {
        this.localReceiveTime = localReceiveTime;
    }

    public void setLocalStoragePath(String localStoragePath) {
        this.localStoragePath = localStoragePath;
    }

    /**
     * Kept only in memory because the field is transient; it is lost when the entity is
     * serialized.
     */
    public void setLocalThirdPartyAdEntity(Object localThirdPartyAdEntity) {
        this.localThirdPartyAdEntity = localThirdPartyAdEntity;
    }

    public void setLocalUpX(int localUpX) {
        this.localUpX = localUpX;
    }

    public void setLocalUpY(int localUpY) {
        this.localUpY = localUpY;
    }

    public void setLpic(String lpic) {
        this.lpic = lpic;
    }

    public void setLurl(String lurl) {
        this.lurl = lurl;
    }

    public void setMiniimg(List<Image> miniimg) {
        this.miniimg = miniimg;
    }

    public void setMiniimg_size(String miniimg_size) {
        this.miniimg_size = miniimg_size;
    }

    public void setNewsidx(String newsidx) {
        this.newsidx = newsidx;
    }

    public void setNewsstyle(String newsstyle) {
        this.newsstyle = newsstyle;
    }

    public void setNodownvote(int nodownvote) {
        this.nodownvote = nodownvote;
    }

    public void setNoupvote(int noupvote) {
        this.noupvote = noupvote;
    }

    public void setOriginClickrep(String[] originClickrep) {
        this.originClickrep = originClickrep;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setOtherObject(Object otherObject) {
        this.otherObject = otherObject;
    }

    public void setOtherObjectKey(String otherObjectKey) {
        this.otherObjectKey = otherObjectKey;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPageNumIm(int pageNumIm) {
        this.pageNumIm = pageNumIm;
    }

    public void setPageidx(String pageidx) {
        this.pageidx = pageidx;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    // 设置点赞 踩的数量
    public void setPraisecnt(String praisecnt) {
        this.praisecnt = praisecnt;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRecommendtype(String recommendtype) {
        this.recommendtype = recommendtype;
    }

    public void setRecommendurl(String recommendurl) {
        this.recommendurl = recommendurl;
    }

    public void setRedPacketScreenReported(boolean isReported) {
        this.isRedPacketScreenReported = isReported;
    }

    public void setReporturl(String reporturl) {
        this.reporturl = reporturl;
    }

    public void setRequestAdType(String requestAdType) {
        this.requestAdType = requestAdType;
    }

    /**
     * Only place that changes isRequestingDstlink; no method in this class resets it.
     */
    public void setRequestingDstlink(boolean isRequestingDstlink) {
        this.isRequestingDstlink = isRequestingDstlink;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowAdLable(boolean showAdLable) {
        this.showAdLable = showAdLable;
    }

    /**
     * Stores the array by reference; getShowrep later edits it in place.
     */
    public void setShowrep(String[] showrep) {
        this.showrep = showrep;
    }

    public void setShowtime(int showtime) {
        this.showtime = showtime;
    }

    /**
     * Overrides the -1 start value; no range check is done here.
     */
    public void setSlideShowIndex(int slideShowIndex) {
        this.slideShowIndex = slideShowIndex;
    }

    public void setSlideShowList(List<NewsEntity> slideShowList) {
        this.slideShowList = slideShowList;
    }

    public void setSlotidval(String slotidval) {
        this.slotidval = slotidval;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartdownloadrep(String[] startdownloadrep) {
        this.startdownloadrep = startdownloadrep;
    }

    public void setStartinstallrep(String[] startinstallrep) {
        this.startinstallrep = startinstallrep;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTramplecnt(String tramplecnt) {
        this.tramplecnt = tramplecnt;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUrlfrom(String urlfrom) {
        this.urlfrom = urlfrom;
    }

    public void setUrlpv(String urlpv) {
        this.urlpv = urlpv;
    }

    public void setVhtml(String vhtml) {
        this.vhtml = vhtml;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public void setVideoalltime(long videoalltime) {
        this.videoalltime = videoalltime;
    }

    public void setVideoheight(int videoheight) {
        this.videoheight = videoheight;
    }

    public void setVideonews(String videonews) {
        this.videonews = videonews;
    }

    public void setVideosize(int videosize) {
        this.videosize = videosize;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setVideowidth(int videowidth) {
        this.videowidth = videowidth;
    }

    /**
     * Plain Serializable holder for the data in the additional field. Every value is a String
     * except recordingurl, and its accessors read and write fields with no extra logic.
     */
    public static class Rooms implements Serializable {
        /**
         * Separate stream version id for this nested class; it must stay stable so that serialized
         * entities holding a Rooms can still be read.
         */
        public static final long serialVersionUID = 7768589434734392839L;
        public String accid;
        public String accountname;
        public String actual;
        public String all;
        public String commentflag;
        public String coverpic;
        public String endtime;
        public String exp;
        public String flvurl;
        public String headpic;
        public String historyrow;
        public String hlsurl;
        public String introduce;
        public String level;
        public String livestatus;
        public String lookback;
        public String nickname;
        public String pushurl;
        /**
         * The only list-typed field here; it is stored and returned by reference, not copied.
         */
        public List<String> recordingurl;
        public String roomid;
        public String roomkey;
        public String roomtype;
        public String rtmpurl;
        public String sex;
        public String starttime;
        public String title;
        public String vertical;

        public String getAccid() {
            return accid;
        }

        public String getAccountname() {
            return accountname;
        }

        public String getActual() {
            return actual;
        }

        public String getAll() {
            return all;
        }

        public String getCommentflag() {
            return commentflag;
        }

        public String getCoverpic() {
            return coverpic;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getExp() {
            return exp;
        }

        public String getFlvurl() {
            return flvurl;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getHistoryrow() {
            return historyrow;
        }

        public String getHlsurl() {
            return hlsurl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLevel() {
            return level;
        }

        public String getLivestatus() {
            return livestatus;
        }

        public String getLookback() {
            return lookback;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPushurl() {
            return pushurl;
        }

        public List<String> getRecordingurl() {
            return recordingurl;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getRoomkey() {
            return roomkey;
        }

        public String getRoomtype() {
            return roomtype;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public String getSex() {
            return sex;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getTitle() {
            return title;
        }

        public String getVertical() {
            return vertical;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setAccountname(String accountname) {
            this.accountname = accountname;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public void setCommentflag(String commentflag) {
            this.commentflag = commentflag;
        }

        public void setCoverpic(String coverpic) {
            this.coverpic = coverpic;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setFlvurl(String flvurl) {
            this.flvurl = flvurl;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public void setHistoryrow(String historyrow) {
            this.historyrow = historyrow;
        }

        public void setHlsurl(String hlsurl) {
            this.hlsurl = hlsurl;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLivestatus(String livestatus) {
            this.livestatus = livestatus;
        }

        public void setLookback(String lookback) {
            this.lookback = lookback;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPushurl(String pushurl) {
            this.pushurl = pushurl;
        }

        public void setRecordingurl(List<String> recordingurl) {
            this.recordingurl = recordingurl;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setRoomkey(String roomkey) {
            this.roomkey = roomkey;
        }

        public void setRoomtype(String roomtype) {
            this.roomtype = roomtype;
        }

        public void setRtmpurl(String rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }
    }
}
