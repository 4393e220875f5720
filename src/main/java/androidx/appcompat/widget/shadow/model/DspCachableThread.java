/*
 * Builds the parameter set for a DSP ad request. The constructor copies scene data from a
 * RequestInfo into string fields and uses IMMEDIATE priority. That priority makes
 * ApiLocalDispatcher hand the request to ThreadPlus directly instead of the network queue. When
 * the request runs, AbsApiThread.run() prepares commonParam first and then calls doWork().
 * doWork() serializes the slot JSON into paramJson through fillParamJson and gathers the fields,
 * together with commonParam.position, into a key/value map.
 */
package androidx.appcompat.widget.shadow.model;

import androidx.appcompat.widget.shadow.interfaces.DspCallback;
import androidx.appcompat.widget.shadow.utils.AdUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建DSP请求参数
 */
public class DspCachableThread extends BaseAdThread {

    /**
     * One JSON object shared by all instances and guarded by the DspCachableThread class lock;
     * each call to fillParamJson overwrites its per-request keys.
     */
    public static JSONObject baseJson = null;

    /**
     * requestInfo.sceneInfo must not be null, because its fields are read right away.
     */
    public DspCachableThread(RequestInfo requestInfo, final DspCallback callback) {
        super(Priority.IMMEDIATE);
        SceneInfo sceneInfo = requestInfo.sceneInfo;
        pageType = sceneInfo.pageType;
        this.slotId = sceneInfo.slotId;
        this.slotType = sceneInfo.slotType;
        apiVersion = "3.0.4";
        fromUrl = sceneInfo.fromUrl;
        reqType = "0";
        newsType = sceneInfo.newsType;
        // The empty-string concatenation turns ints into text, for example a pageNum of 2 becomes
        // "2" and a count of 0 becomes "0".
        pageNum = "" + requestInfo.sceneInfo.pageNum;
        // These fields hold the literal text "null", not null references.
        index = "null";
        advPos = "null";
        totalNum = "null";
        refreshNum = "null";
        brushIdx = "null";
        firstBrush = "0";
        adCount = "" + requestInfo.count;
        String appid = "" + requestInfo.appid;
        String posid = "" + requestInfo.posid;
    }

    @Override
    public void doWork() {
        // This has to run before the map is built, because it sets paramJson, which is read near
        // the end.
        fillParamJson(this.slotId, this.slotType, AdUtil.ensureNonNull(this.fromUrl), this.apiVersion);
        Map<String, String> params = new HashMap<String, String>();
        //页面类型
        params.put("pgtype", AdUtil.ensureNonNull(this.pageType));
        //新闻类型
        params.put("newstype", AdUtil.ensureNonNull(this.newsType));
        //来源url
        params.put("url", AdUtil.ensureNonNull(this.fromUrl));
        //页码
        params.put("pgnum", AdUtil.ensureNonNull(this.pageNum));
        //reqtype:请求类型（固定为：0）
        params.put("reqtype", AdUtil.ensureNonNull(this.reqType));
        params.put("idx", AdUtil.ensureNonNull(this.index));
        //广告个数
        params.put("adcount", AdUtil.ensureNonNull(this.adCount));
        params.put("advps", AdUtil.ensureNonNull(this.advPos));
        //参数
        params.put("param", this.buildParam());
        //位置
        params.put("position", AdUtil.ensureNonNull(commonParam.position));
        //是否支持深度链接
        params.put("issupdeeplink", "1");

        params.put("total_num", AdUtil.ensureNonNull(this.totalNum));
        params.put("refresh_num", AdUtil.ensureNonNull(this.refreshNum));
        params.put("brushidx", AdUtil.ensureNonNull(this.brushIdx));
        params.put("paramjson", AdUtil.ensureNonNull(this.paramJson));
        params.put("isfirstbrush", AdUtil.ensureNonNull(this.firstBrush));


    }

    /**
     * Starting template for the slot JSON, with zero slot width and height and deep linking marked
     * as supported; the JSONException branch only logs.
     */
    public final JSONObject createBaseJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("slotheight", 0);
            json.put("slotwidth", 0);
            json.put("issupdeeplink", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

            return json;
    }

    /**
     * Returns an empty string, since nothing is appended.
     */
    public final String buildParam() {
        StringBuilder sb = new StringBuilder();

        return sb.toString();
    }



    /**
     * Serializing inside the lock makes paramJson a consistent snapshot of this call's values even
     * when threads share baseJson. org.json removes a key when it is put with a null value, so a
     * null slotId or from drops that key rather than leaving the previous request's value in
     * place.
     */
    public final void fillParamJson(String slotId, int slotType, String from, String apiVer) {

        synchronized(DspCachableThread.class) {
            if (baseJson == null) {
                baseJson = createBaseJson();
            }

            try {
                baseJson.put("slotid", slotId);
                baseJson.put("slottype", slotType);
                baseJson.put("srcurl", from);
                baseJson.put("apiver", apiVer);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.paramJson = baseJson.toString();
        }
    }


    public String slotId;
    public int slotType;
    public String apiVersion;
    public String fromUrl;
    public String reqType;
    public String newsType;
    public String paramJson;
    public String firstBrush;
    public String pageType;
    public String pageNum;
    public String index;
    public String advPos;
    public String totalNum;
    public String refreshNum;
    public String brushIdx;
    public String adCount;
}
