/*
 * An OkHttp request body that gathers parameters in a map and serialises them when written. Mode 0
 * sends the map as plain JSON; any other mode sends a form field "params" holding that JSON
 * encrypted by the HexXorCipher chosen for the mode. contentType follows the same split. writeTo
 * does not read the encrypted flag or rawBody; they are only stored and exposed. Parameters must
 * be added before the body is written, because writeTo serialises the map at that moment.
 */
package app.account.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.device.HexXorCipher;

public class ParamsBody extends RequestBody {

    public Map<String, Object> params;
    public int mode = 1; // 0: plain json, otherwise encrypted form body
    public String rawBody;
    public boolean encrypted = false;

    private final static MediaType DATA_MEDIA_TYPE = MediaType.parse("text/plain; charset=utf-8");
    public final static MediaType FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    public final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    public ParamsBody() {
        this(1);
    }

    public ParamsBody(int mode) {
        this.mode = mode;
    }

    /**
     * An unset or empty map gives "", so mode 0 writes a zero-length body rather than "{}".
     */
    public String getParamsJson() {
        return ObjectUtils.isEmpty(params) ? "" : GsonUtils.toJson(params);
    }

    public int getMode() {
        return mode;
    }

    public String getRawBody() {
        return rawBody;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        // Must agree with writeTo: every non-zero mode is treated as form-encoded.
        return isFormEncoded() ? FORM_MEDIA_TYPE : JSON_MEDIA_TYPE;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isFormEncoded() {
        return mode != 0;
    }

    /**
     * Creates the map lazily; a repeated key replaces the earlier value, and HashMap leaves JSON
     * field order unspecified.
     */
    public ParamsBody put(@NonNull String key, Object value) {
        if (null == params) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Copies each top-level key with the value from JSONObject.get, so nested values stay org.json
     * types. A JSONException stops the copy partway, keeping keys already added.
     */
    public ParamsBody putAllJson(JSONObject json) {
        if (null != json) {
            try {
                Iterator<String> keys = json.keys();
                Object val;
                while (keys.hasNext()) {
                    String key = keys.next();
                    val = json.get(key);
                    put(key, val);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * data must not be null, since HashMap.putAll reads it; its keys override existing ones.
     */
    public ParamsBody putAllMap(Map<String, ?> data) {
        if (null == params) {
            params = new HashMap<>();
        }
        params.putAll(data);
        return this;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setRawBody(String rawBody) {
        this.rawBody = rawBody;
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        String json = getParamsJson();
        String str;
        if (mode == 0) {
            str = json;
        } else {
            // For example, mode 2 with {a:1} writes "params=" followed by the mode-2 cipher output
            // of {"a":1}. That value is written as-is, without URL encoding.
            str = "params=" + HexXorCipher.forType(mode).encrypt(json);
        }
        // Written as UTF-8, matching the charset declared in JSON_MEDIA_TYPE.
        sink.writeString(str, Charsets.UTF_8);
        sink.flush();
    }
}
