/*
 * Static helpers for the ad code: classifying a NewsEntity by its local ad type and source, and
 * choosing the label, logo, source text and button caption to show on ad views. They also map
 * platform codes to names and provide small view, URL and string utilities. Callback values are
 * kept per key in the ad preferences cache, stamped with the save time and valid only on the day
 * they were saved. Most helpers accept null entities or views and return false or null, or do
 * nothing. getLocalAdType and setupInteractionButton need non-null arguments.
 */
package androidx.appcompat.widget.shadow.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.model.Image;
import androidx.appcompat.widget.shadow.model.NewsEntity;
import androidx.appcompat.widget.shadow.model.SceneInfo;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import app.base.AppHelper;
import app.prefs.SpCache;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class AdUtil {

    public static final int ADV_FLOAT_LOGO = 1; // logo没有label
    public static final int ADV_FLOAT_LABEL = 2;//label没有logo
    public static final int ADV_FLOAT_LOGO_LABEL = 3;//label与logo都有

    /**
     * Created lazily by randomInt on first use and shared after that.
     */
    public static Random random = null;

    /**
     * Any non-zero local ad type counts as an ad. The codes tested below are 1 for isDspAd, 2 for
     * isUnionAd and 3 for isThirdPartyAd, the same values getLocalAdType returns.
     */
    public static boolean isAd(NewsEntity pNews) {
        if (pNews != null) {
            return pNews.getLocalAdType() != 0;
        } else {
            return false;
        }
    }

    /**
     * 新广告判断
     */
    public static boolean isDspAd(NewsEntity pNews) {
        if (pNews != null) {
            return pNews.getLocalAdType() == 1;
        } else {
            return false;
        }
    }

    public static boolean isUnionAd(NewsEntity pNews) {
        if (pNews != null) {
            return pNews.getLocalAdType() == 2;
        } else {
            return false;
        }
    }

    /**
     * 三方广告
     */
    public static boolean isThirdPartyAd(NewsEntity pNews) {
        if (pNews != null) {
            return pNews.getLocalAdType() == 3;
        } else {
            return false;
        }
    }

    /**
     * Tests the ad source field, not the local ad type; processAdvFloatLogoLabel hides the logo
     * whenever this is true.
     */
    public static boolean isGdtAd(NewsEntity pNews) {
        if (pNews == null) {
            return false;
        }

        return 2 == pNews.getLocalAdSource();
    }

    public static boolean isSSImgAd(NewsEntity pNews) {
        if (pNews == null) {
            return false;
        }

        // Source 9 plus a big-image layout as judged by CSJUtils; isSSVideoAd is the same test
        // with the big-video check.
        return 9 == pNews.getLocalAdSource() && CSJUtils.isBigImgAd(pNews);
    }

    public static boolean isSSVideoAd(NewsEntity pNews) {
        if (pNews == null) {
            return false;
        }

        return 9 == pNews.getLocalAdSource() && CSJUtils.isBigVideoAd(pNews);

    }

    public static boolean isBigImageAd(NewsEntity pNews) {
        // Decided only by whether the big image list has entries, independently of isSmallImageAd,
        // so one entity can pass both tests.
        return pNews != null && pNews.getLbimg() != null && !pNews.getLbimg().isEmpty();
    }

    public static boolean isSmallImageAd(NewsEntity pNews) {
        return pNews != null && pNews.getMiniimg() != null && !pNews.getMiniimg().isEmpty();
    }

    public static boolean isVideoAd(NewsEntity pNews) {
        // Entities with a third-party ad object never count as video ads, whatever their adtype.
        return pNews != null
                && pNews.getLocalThirdPartyAdEntity() == null
                && 1 == pNews.getAdtype();
    }

    public static boolean isDirectDownloadAD(NewsEntity pNews) {
        if (pNews == null) return false;

        // Only isdownload values "1" and "2" count; null or any other string means not a direct
        // download.
        return "1".equals(pNews.getIsdownload()) || "2".equals(pNews.getIsdownload());
    }

    public static String getDownloadUrl(NewsEntity pNews) {
        // DSP ads take downloadurl and all others take url; a null entity or one that is not a
        // direct download gives null.
        if (isDirectDownloadAD(pNews)) {
            if (isDspAd(pNews)) {
                return pNews.getDownloadurl();

            } else {
                return pNews.getUrl();

            }
        }

        return null;
    }

    public static String getOriginDownloadUrl(NewsEntity newsEntity) {
        if (isDirectDownloadAD(newsEntity)) {
            String url;
            // Unlike getDownloadUrl, this tests the isdsp flag directly, and non-DSP entities fall
            // back to originUrl, then url.
            if ("1".equals(newsEntity.getIsdsp())) {
                url = newsEntity.getDownloadurl();
            } else {
                url = getOriginUrl(newsEntity);
            }
            return url;
        }
        return null;
    }

    public static boolean hasAD(List<NewsEntity> list) {
        if (list != null) {
            // Stops at the first ad found; a null or empty list gives false.
            for (int i = 0; i < list.size(); i++) {
                if (isAd(list.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasReadPhoneStatePermission() {
        // Before Android 6.0 permissions are granted at install time, so there is nothing to check
        // at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return AppHelper.getApp().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否需要展示'广告'
     */
    public static boolean needShowAdLabel(NewsEntity pNews) {
        return pNews != null && "1".equals(pNews.getIsshowadvlabel());
    }

    /**
     * 新广告
     */
    public static void determineShowAdLaberOrNor(View view, NewsEntity pNews) {
        // Only DSP ads can have their label hidden, and only when isshowadvlabel is not "1". Every
        // other entity, null included, gets the view shown.
        if (isDspAd(pNews)) {
            // 非"1"表示不显示
            if (!"1".equals(pNews.getIsshowadvlabel())) {
                hideView(view);
            } else {
                if (view != null) {
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (view != null) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static void hideView(View view) {
        // Only a VISIBLE view is switched to GONE; INVISIBLE views are left as they are.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void determineShowAdLogoOrNot(ImageView imageView, NewsEntity newsEntity) {
        // Uses a top margin of 22 when the caller gives none.
        determineShowAdLogoOrNot(imageView, newsEntity, 22);
    }

    public static void determineShowAdLogoOrNot(ImageView pImg2LoadLogo, NewsEntity pNews, int topMargin) {
    }

    public static void setVisibility(View view, int newVisibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(newVisibility);
    }

    public static void setDownloadAdLabel(TextView pTvSource) {
        if (pTvSource != null) {
            pTvSource.setText("广告");
        }
    }

    public static void showAdLogoOrSource(ImageView pImg2LoadLogo, TextView pTvSource,
                                          NewsEntity pNews) {
        determineShowAdLogoOrNot(pImg2LoadLogo, pNews);

        // The source text shows only when the logo view is not visible, so the two are never
        // visible together. pImg2LoadLogo must be non-null whenever pTvSource and pNews are.
        if (pTvSource != null && pNews != null) {
            pTvSource.setText(pNews.getSource());
            pTvSource.setVisibility(pImg2LoadLogo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public static void showAdLogoOrSource(ImageView pImg2LoadLogo, TextView pTvSource,
                                          NewsEntity pNews, int topMarginInDp) {
        determineShowAdLogoOrNot(pImg2LoadLogo, pNews, topMarginInDp);

        if (pTvSource != null && pNews != null) {
            pTvSource.setText(pNews.getSource());
            // This variant hides with INVISIBLE rather than GONE, so the source text keeps its
            // space in the layout.
            pTvSource.setVisibility(pImg2LoadLogo.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public static void setSimpleAdLabel(TextView pTextView) {
        if (pTextView != null) {
            pTextView.setText("广告 · 了解详情");
        }
    }

    // 类型1、2为下载类广告
    public static void setupInteractionButton(TextView pTextView, int pInteractionType) {
        // pTextView must not be null here, unlike the other text setters.
        pTextView.setText(pInteractionType == 1 || pInteractionType == 2 ? "立即下载" : "查看详情");
    }

    /**
     * 优先显示摘要，摘要为空时显示描述
     */
    public static void setSubTitle(TextView pTextView, NewsEntity pNewsEntity) {
        if (pTextView != null && pNewsEntity != null) {
            String summary = pNewsEntity.getSummary();
            String desc = pNewsEntity.getDesc();

            // If both summary and description are empty, the view keeps whatever text it already
            // had.
            if (!TextUtils.isEmpty(summary)) {
                pTextView.setText(summary);
            } else if (!TextUtils.isEmpty(desc)) {
                pTextView.setText(desc);
            }
        }
    }

    public static void insertParams(NewsEntity pNews, SceneInfo pSceneInfo) {
        if (pNews != null && pSceneInfo != null) {
            // Copies the scene's placement data onto the entity. Page number and index are stored
            // as strings, e.g. pageNum 3 becomes "3".
            pNews.setLocalFromUrl(pSceneInfo.fromUrl);
            pNews.setLocalPageType(pSceneInfo.pageType);
            pNews.setLocalPageNum("" + pSceneInfo.pageNum);
            pNews.setLocalNewsType(pSceneInfo.newsType);
            pNews.setLocalAdPosition(pSceneInfo.localAdPosition);
            pNews.setLocalAdIdx("" + pSceneInfo.index);
        }
    }

    public static int getLocalAdType(NewsEntity pNews) {
        // Order matters: a third-party entity is 3 even when isdsp is "1", and every non-DSP
        // entity left over is 2. pNews must not be null.
        if (pNews.getLocalThirdPartyAdEntity() != null) {
            return 3;
        }

        if ("1".equals(pNews.getIsdsp())) {
            return 1;
        }

        return 2;
    }

    // 将广告平台代码转换为平台名称，未知代码原样返回
    public static String parseAdCode(String pAdCode) {
        // Both "0" and "4" map to "dsp2". A null code fails every test and comes back as null.
        if ("0".equals(pAdCode)) {
            return "dsp2";
        }
        if ("1".equals(pAdCode)) {
            return "union";
        }
        if ("A".equals(pAdCode)) {
            return "gdtsdk";
        }
        if ("I".equals(pAdCode)) {
            return "baidusdkopen";
        }
        if ("H".equals(pAdCode)) {
            return "gdtsdkopen";
        }
        if ("E".equals(pAdCode)) {
            return "toutiaosdk";
        }
        if ("2".equals(pAdCode)) {
            return "hudong";
        }
        if ("3".equals(pAdCode)) {
            return "empty";
        }
        if ("J".equals(pAdCode)) {
            return "jinricheatsplash";
        }
        if ("K".equals(pAdCode)) {
            return "jinriverticalvideo";
        }
        if ("P".equals(pAdCode)) {
            return "YINGNA_JS";
        }
        if ("Q".equals(pAdCode)) {
            return "BAIDU_JS";
        }
        if ("R".equals(pAdCode)) {
            return "BAIDU_JSSDK";
        }
        if ("4".equals(pAdCode)) {
            return "dsp2";
        }
        if ("W".equals(pAdCode)) {
            return "ttbaidujs-sdk";
        }
        if ("Y".equals(pAdCode)) {
            return "YINGNA_JS2";
        }
        // Codes are case-sensitive: lower-case "o" is matched here, apart from the upper-case
        // letters above.
        return "o".equals(pAdCode) ? "toutiaosdkmb" : pAdCode;
    }

    public static String getOriginUrl(NewsEntity pNews) {
        // A null entity yields the text "null", not a null reference. An empty origin URL falls
        // back to url.
        if (pNews == null) {
            return "null";
        }
        String originUrl = pNews.getOriginUrl();
        if (TextUtils.isEmpty(originUrl)) {
            return pNews.getUrl();
        }
        return originUrl;
    }

    /**
     * 解析广告配置
     */
    static public void parseAdConfig(org.json.JSONObject allObj) {
        try {
            // getJSONObject throws if adv_position is missing, and the catch then returns before
            // the polling timestamp is stored.
            org.json.JSONObject jsonObject = allObj.getJSONObject("adv_position");
            LogUtils.i("dana CashLogicBridge parseAdConfig::" + allObj + "::" + jsonObject);
            // The update time is written before positions are applied, so it is kept even when the
            // apply step throws.
            SpCache.adInfoSp.put("adv_polling_update_time", System.currentTimeMillis());
            applyAdPosition("poptgjs", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // applyAdPosition always throws, so this is not reached
        throw null;
    }

    static public void applyAdPosition(String adPositionKey, org.json.JSONObject jsonObject) {
        throw new RuntimeException();
    }

    /**
     * 显示广告logo
     */
    public static void processAdvFloatLogoLabel(ImageView pImg2LoadLogo, NewsEntity pNews) {
        // Defaults to the logo-only resource.
        processAdvFloatLogoLabel(pImg2LoadLogo, pNews, false);
    }

    /**
     * @param pHasDspLabel 为true时使用logo与label合一的资源
     */
    public static void processAdvFloatLogoLabel(ImageView pImg2LoadLogo, NewsEntity pNews, boolean pHasDspLabel) {

        // 新广告不显示label或优量汇广告时隐藏
        if ((!isDspAd(pNews) || "1".equals(pNews.getIsshowadvlabel())) && !isGdtAd(pNews)) {
            // Reached for non-GDT entities that are either not DSP or DSP with the label flag "1".
            // DSP ads get a fixed 40 by 14 dp slot, are made visible and return without an image
            // resource being set.
            if (isDspAd(pNews)) {
                if (pImg2LoadLogo != null) {
                    ViewGroup.LayoutParams layoutParams = pImg2LoadLogo.getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(40.0F);
                    layoutParams.height = SizeUtils.dp2px(14.0F);
                    pImg2LoadLogo.setLayoutParams(layoutParams);

                    final String corner = pNews.getCornermark();
                    setVisibility(pImg2LoadLogo, View.VISIBLE);
                    TextUtils.isEmpty(corner);
                }
                return;
            }
            // Non-DSP path: pHasDspLabel chooses between the combined logo-and-label resource and
            // the logo-only one.
            if (pImg2LoadLogo == null) {
                return;
            }
            int resId;
            if (pHasDspLabel) {
                resId = getLogoLabelResId(pNews);
            } else {
                resId = getLogoResId(pNews);
            }
            // Only a positive resource id is shown. Otherwise control falls to hideView, as it
            // does for GDT ads and for DSP ads whose label flag is not "1".
            if (resId > 0) {
                setVisibility(pImg2LoadLogo, View.VISIBLE);
                pImg2LoadLogo.setImageResource(resId);
                return;
            }
        }
        hideView(pImg2LoadLogo);
    }

    public static int getLabelResId(NewsEntity ns, int type) {
        return -1;
    }

    public static int getLogoResId(NewsEntity ns) {
        return -1;
    }

    public static int getLogoLabelResId(NewsEntity ns) {
        return -1;
    }

    public static void loadOneImg(Context pContext, ImageView pImg2Load, NewsEntity pNews) {
        // Prefers the first small image and falls back to the first big image; imgUrl stays empty
        // when neither list has entries.
        if (pContext != null && pImg2Load != null && pNews != null) {
            String imgUrl = "";
            if (pNews.getMiniimg() != null && !pNews.getMiniimg().isEmpty()) {
                List<Image> imageList = pNews.getMiniimg();
                imgUrl = imageList.get(0).getSrc();
            } else {
                if (pNews.getLbimg() != null && !pNews.getLbimg().isEmpty()) {
                    List<Image> lbList = pNews.getLbimg();
                    imgUrl = lbList.get(0).getSrc();
                }
            }
            TextUtils.isEmpty(imgUrl);
        }
    }

    public static String[] sortByLengthAsc(String strA, String strB) {
        String[] orderedStrs = new String[2];
        // Returns {shorter, longer}; equal lengths keep the given order. With one empty input the
        // other fills both slots, e.g. ("", "ab") gives {"ab", "ab"}, and when both are empty strB
        // fills both slots.
        if (!TextUtils.isEmpty(strA) && !TextUtils.isEmpty(strB)) {
            if (strA.length() > strB.length()) {
                orderedStrs[0] = strB;
                orderedStrs[1] = strA;
            } else {
                orderedStrs[0] = strA;
                orderedStrs[1] = strB;
            }
        } else if (!TextUtils.isEmpty(strA)) {
            orderedStrs[0] = strA;
            orderedStrs[1] = strA;
        } else {
            orderedStrs[0] = strB;
            orderedStrs[1] = strB;
        }

        return orderedStrs;
    }

    public static boolean isDeepLink(String pUrlSchema) {
        // Anything not starting with "http:" or "https:" counts as a deep link, including null and
        // upper-case schemes such as "HTTP:".
        return !isHttpUrl(pUrlSchema);
    }

    /**
     * Description:判断是否为http或https链接
     */
    public static boolean isHttpUrl(String pUrlSchema) {
        if (pUrlSchema == null) {
            return false;
        }
        return pUrlSchema.startsWith("http:") || pUrlSchema.startsWith("https:");
    }

    public static boolean deviceCanHandleIntent(Context context, Intent intent) {
        // Any failure in the lookup, such as a null context, is reported as false rather than
        // thrown.
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
            return !apps.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public static String ensureNonNull(String pString) {
        // Both null and empty strings become the text "null".
        return TextUtils.isEmpty(pString) ? "null" : pString;
    }

    public static String[] getImeiForAdv() {
        String imeiOrAndroidId = AppHelper.getDeviceId();
        String[] IMEIs = new String[2];
        // Slot 0 is always "0". Slot 1 holds the device id only when it is 14 or 15 characters
        // long, otherwise the text "null". E.g. a 16-character id gives {"0", "null"}.
        if (!TextUtils.isEmpty(imeiOrAndroidId) && (imeiOrAndroidId.length() == 14 || imeiOrAndroidId.length() == 15)) {
            IMEIs[0] = "0";
            IMEIs[1] = imeiOrAndroidId;
        } else {
            IMEIs[0] = "0";
            IMEIs[1] = "null";
        }

        return IMEIs;
    }

    /**
     * Weak keys let an entry be dropped once its key object is no longer referenced elsewhere.
     */
    public static Map<Object, TTAppDownloadListener> sTTAppDownloadListenerMap = new WeakHashMap<>();

    public static void getAdTagInfo() {
        throw new RuntimeException();
    }

    public static void saveCallbackParams(String key, String value) {
        // Values are stored as "<millis>#<value>" so getCallbackParams can check the day they were
        // saved. An empty key or value saves nothing.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        String resultVal = System.currentTimeMillis() + "#" + value;
        SpCache.adInfoSp.put(key, resultVal);
    }

    public static String getCallbackParams(String key) {
        if (TextUtils.isEmpty(key)) return "";

        String cacheVal = SpCache.adInfoSp.getString(key, "");

        if (!TextUtils.isEmpty(cacheVal)) {
            // Splits on every '#', so a stored value that itself contains '#' comes back cut at
            // its first '#'. Long.parseLong throws if the leading part is not a number.
            String[] array = cacheVal.split("#");
            if (array != null && array.length >= 2) {
                long ts = Long.parseLong(array[0]);
                if (TimeUtils.isToday(ts)) {//今天有效。
                    return array[1];
                } else {
                    saveCallbackParams(key, "");//清理掉无效的数据
                }
            }
        }
        return "";
    }

    public static String getOnePicFromThreePic(NewsEntity pNewsEntity) {
        // Needs at least three small images and returns the first one's src; fewer images, a null
        // src or an empty src give null.
        if (pNewsEntity != null && pNewsEntity.getMiniimg() != null && pNewsEntity.getMiniimg().size() >= 3) {
            String src = pNewsEntity.getMiniimg().get(0).getSrc();
            if (src != null && !src.equals("")) {
                return src;
            }
        }
        return null;
    }

    public static int randomInt(int pRange) {
        // pRange must be positive, as Random.nextInt requires; the result lies in 0 to pRange - 1.
        if (random == null) random = new Random();
        return random.nextInt(pRange);
    }

    public static void ratioView(View layoutView, float ratio) {
        if (layoutView == null) {
            return;
        }
        ViewGroup.LayoutParams lyParams = layoutView.getLayoutParams();
        // Height is derived from the measured width, so the view must already be measured. E.g.
        // width 1080 with ratio 0.5 gives height 540. The product is truncated, not rounded.
        lyParams.height = (int) (layoutView.getMeasuredWidth() * ratio);
        layoutView.setLayoutParams(lyParams);
    }

    /**
     * Each time the app comes to the foreground, this listener calls getAdTagInfo.
     */
    public static Utils.OnAppStatusChangedListener appLifeCallback = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onBackground(Activity activity) {
        }

        @Override
        public void onForeground(Activity activity) {
            getAdTagInfo();
        }
    };

    public static void registerActivityLifecycleCallback(final Application application) {
        // A null application is ignored and nothing is registered.
        if (null == application) {
            return;
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public static void postRunOnContentGlobalLayout(View child, Runnable runner) {
        View parent = child;
        // Walks up from child, itself included, to the first view with the content id. runner runs
        // once, after that view's next global layout, and the listener removes itself first. If no
        // such ancestor exists, runner never runs.
        while (parent != null) {
            if (parent.getId() == android.R.id.content) {
                final View anchor = parent;
                parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16; older versions
                        // need the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            anchor.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        runner.run();
                    }
                });
                break;
            }
            // The walk stops at a parent that is not a View, such as the view root.
            if (parent.getParent() instanceof View) {
                parent = (View) parent.getParent();
            } else {
                break;
            }
        }
    }

}
