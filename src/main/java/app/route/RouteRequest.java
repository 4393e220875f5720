/*
 * Holds the action name and optional parameters that RouteDispatcher switches on.
 */
package app.route;

import java.util.Map;

public class RouteRequest {
    public String action;
    public Map<String, Object> params;
}
