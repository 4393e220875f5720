/*
 * Turns a page-jump request from the web page into a RouteRequest, using "page" as the action and
 * "params" converted to a map.
 */
package app.h5.bridge;

import app.device.ParamUtils;
import app.route.RouteDispatcher;
import app.route.RouteRequest;

import java.util.Map;

import org.json.JSONObject;

public class PageJumpHandler {

    public void jumpToPage(JSONObject data) {
        RouteRequest request = new RouteRequest();
        // A missing page key gives an empty action rather than an exception.
        String path = data.optString("page", "");
        Map<String, Object> params = ParamUtils.jsonToMap(data.optJSONObject("params"));
        request.action = path;
        request.params = params;
        RouteDispatcher.dispatch(request);
    }
}
