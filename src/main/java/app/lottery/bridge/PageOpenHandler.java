/*
 * Converts a page-open request from JSON into a RouteRequest and dispatches it. The "page" field
 * becomes the action and the "params" object becomes the parameter map.
 */
package app.lottery.bridge;

import app.device.ParamUtils;
import app.route.RouteDispatcher;
import app.route.RouteRequest;

import java.util.Map;

import org.json.JSONObject;

public class PageOpenHandler {

    public void openPage(JSONObject object){
        RouteRequest request = new RouteRequest();
        // A missing "page" field gives an empty action.
        request.action = object.optString("page", "");
        request.params = ParamUtils.jsonToMap(object.optJSONObject("params"));
        RouteDispatcher.dispatch(request);
    }
}
