/*
 * Shows lottery result dialogs for prize JSON sent from the page. prizeType 2 reads an array of
 * prizes and shows them together in a dialog built with code 1001 and the multi-prize callback.
 * Any other type reads one prize object and uses code 1002 with the single-prize callback. Both
 * paths pass manyCount, or -1 when it is absent, to showForRecord. A malformed field throws
 * JSONException, which is only printed, and resultCallback is not called on any path.
 */
package app.lottery.bridge;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.home.bean.BaseQuickItemBean;

import app.dialog.LotteryDialog;
import app.h5.webview.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TenDrawHandler {

    public void handleTenDraw(JSONObject object, ResultCallback<ApiResponse> resultCallback){
        LogUtils.e("----十连抽------" + object);
        try {
            // A missing prizeType throws here, before any dialog is built.
            int action = object.getInt("prizeType");
            // The dialog attaches to whichever activity is on top at call time.
            Activity activity = ActivityUtils.getTopActivity();
            if (action == 2) {
                JSONArray jsonArray = object.getJSONArray("prizeLog");
                int current = object.optInt("manyCount", -1);
                LotteryDialog dialog = new LotteryDialog(activity, MultiPrizeListener.INSTANCE, 1001);
                ArrayList<BaseQuickItemBean> list = new ArrayList<>();
                // getJSONArray throws when prizeLog is missing or not an array, so such a payload
                // shows no dialog and only logs the exception.
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element must be a JSON object; otherwise ClassCastException is thrown,
                    // which the JSONException handler does not catch.
                    JSONObject itemObject = (JSONObject) jsonArray.get(i);
                    // Every prize needs name, value, sign and icon; one bad item leaves the loop
                    // before showItems, so none of the prizes are shown.
                    BaseQuickItemBean bean = new BaseQuickItemBean(
                            itemObject.getString("name"),
                            itemObject.getInt("value"),
                            itemObject.getString("sign"),
                            itemObject.getString("icon")
                    );
                    list.add(bean);
                }
                // Items are set before showForRecord so the dialog has its list when it opens.
                dialog.showItems(list);
                dialog.showForRecord(current);
            } else {
                // For non-array types, prizeLog must be a single object; an array here throws
                // JSONException.
                JSONObject jsonObject = object.getJSONObject("prizeLog");
                BaseQuickItemBean bean = new BaseQuickItemBean(
                        jsonObject.getString("name"),
                        jsonObject.getInt("value"),
                        jsonObject.getString("sign"),
                        jsonObject.getString("icon")
                );
                LotteryDialog dialog = new LotteryDialog(activity, SinglePrizeListener.INSTANCE, 1002, "", bean);
                dialog.showForRecord(object.optInt("manyCount", -1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
