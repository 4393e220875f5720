package app.device;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads routing parameters: turns a JSON object into a map and reads values from such a map.
 */
public class ParamUtils {

    /**
     * Copies the object's top-level keys into a new map; a null object gives null, which the
     * dispatcher treats as no params.
     */
    public static Map<String, Object> jsonToMap(JSONObject object) {
        if (object == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt keeps JSON values as they are: nested objects stay JSONObject, and a JSON null
            // stays JSONObject.NULL.
            map.put(key, object.opt(key));
        }
        return map;
    }

    /**
     * The value under key as a string, or defaultValue when the map is null or has no value there.
     */
    public static String getString(Map<String, Object> params, String key, String defaultValue) {
        if (params == null) {
            return defaultValue;
        }
        Object value = params.get(key);
        // A JSON null counts as missing, so {"k":null} gives defaultValue, not "null".
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        // Any other value becomes text; a number 3 gives "3".
        return String.valueOf(value);
    }
}
