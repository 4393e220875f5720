/*
 * Renders the instance, subclass fields included, as JSON through GsonUtils in toString.
 */
package app.bridge.init;

import com.blankj.utilcode.util.GsonUtils;

/**
 * toString 输出 JSON
 */
public class StateSnapshot {
    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
