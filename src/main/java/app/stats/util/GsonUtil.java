/*
 * Wraps one shared default Gson instance, so that parse and serialise failures print a stack trace
 * and return null instead of throwing.
 */
package app.stats.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    public static Gson gson;
    static {
        gson = new Gson();
        new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        T serialized = null;
        try {
            // Any exception from Gson, such as malformed JSON, is caught below, and null is
            // returned.
            serialized = gson.fromJson(json, cls);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return serialized;
    }

    public static String toJson(Object src) {
        String serialized = null;
        try {
            serialized = gson.toJson(src);
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return serialized;
    }

}
