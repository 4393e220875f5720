/*
 * Turns a prize result sent from the web page into a lottery dialog on the current top activity. A
 * prizeType of 2 means prizeLog is an array of prizes, shown as a list in a dialog built with
 * LuckyWheelStyleB and code 1001. Any other type reads prizeLog as one object and builds a dialog
 * with LuckyWheelStyleA, code 1002 and that single item. Both paths then call showForRecord with
 * manyCount. Any JSONException from a missing key or a wrong type is caught and printed, and the
 * method stops there.
 */
package app.h5.bridge;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.home.bean.BaseQuickItemBean;

import com.blankj.utilcode.util.ActivityUtils;
import app.h5.webview.ResultCallback;
import app.dialog.LotteryDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpinPrizeHandler {

    public void handleSpinResult(JSONObject data, ResultCallback<ApiResponse> callback) {
        LogUtils.d("----十连抽------" + data);
        try {
            int type = data.getInt("prizeType");
            // The dialog uses whatever activity is on top when this runs, not one passed in by the
            // caller.
            Activity activity = ActivityUtils.getTopActivity();
            if (type == 2) {
                JSONArray prizeLog = data.getJSONArray("prizeLog");
                // Falls back to -1 when manyCount is absent, and that value still reaches
                // showForRecord.
                int infoId = data.optInt("manyCount", -1);
                LotteryDialog lotteryDrawDialog = new LotteryDialog(activity, LuckyWheelStyleB.INSTANCE, 1001);
                ArrayList<BaseQuickItemBean> items = new ArrayList<>();
                // prizeLog comes from getJSONArray, so a missing or non-array value has already
                // thrown a JSONException, which the catch below handles.
                for (int i = 0; i < prizeLog.length(); i++) {
                    // An element that is not a JSON object fails this cast with
                    // ClassCastException, which the JSONException catch does not cover.
                    JSONObject prize = (JSONObject) prizeLog.get(i);
                    items.add(new BaseQuickItemBean(
                            prize.getString("name"),
                            prize.getInt("value"),
                            prize.getString("sign"),
                            prize.getString("icon")
                    ));
                }
                lotteryDrawDialog.showItems(items);
                lotteryDrawDialog.showForRecord(infoId);
            } else {
                // Here prizeLog must be a single object; an array throws JSONException and ends
                // the method.
                JSONObject prize = data.getJSONObject("prizeLog");
                BaseQuickItemBean item = new BaseQuickItemBean(
                        prize.getString("name"),
                        prize.getInt("value"),
                        prize.getString("sign"),
                        prize.getString("icon")
                );
                int infoId = data.optInt("manyCount", -1);
                LotteryDialog lotteryDrawDialog = new LotteryDialog(activity, LuckyWheelStyleA.INSTANCE, 1002, "", item);
                lotteryDrawDialog.showForRecord(infoId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
