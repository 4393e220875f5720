/*
 * Opens a page chosen by the request's action string through PageNavigator. The four home tab
 * actions pass their own name to the home screen, and webpage reads url and title from the params
 * map.
 */
package app.route;

import com.blankj.utilcode.util.ObjectUtils;

import app.device.ParamUtils;

import java.util.HashMap;
import java.util.Map;

public class RouteDispatcher {

    public static void dispatch(RouteRequest request) {
        if (ObjectUtils.isEmpty(request) || ObjectUtils.isEmpty(request.action)) {
            return;
        }
        Map<String, Object> params = request.params;
        // A null map is replaced by an empty one, so both lookups fall back to their empty-string
        // defaults; unknown actions do nothing.
        if (params == null) {
            params = new HashMap<>();
        }
        switch (request.action) {
            case "activity":
            case "signin":
            case "me":
            case "home":
                PageNavigator.openHomeWithPageName(request.action);
                break;
            case "webpage":
                String url = ParamUtils.getString(params, "url", "");
                String title = ParamUtils.getString(params, "title", "");
                PageNavigator.openWebPageWithName(title, "", url, "", "");
                break;
        }
    }
}
