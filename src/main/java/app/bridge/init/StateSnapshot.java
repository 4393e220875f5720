package app.bridge.init;

import app.common.util.core.JsonUtils;

/**
 * toString 输出 JSON
 */
public class StateSnapshot {
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
