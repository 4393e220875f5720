/*
 * Builds a request body from a key-value map. b() returns the form constant unless encodeType is
 * 0, when it returns the JSON constant, and h writes the body to the sink. Callers fill params
 * with put, putJson or putAll before the body is written. url and cacheable are only stored here
 * for callers to read.
 */
package app.account.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.XorCipher;

import f.c.a.a.l_2;
import f.c.a.a.q_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import k.c0;
import k.y;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsRequestBody extends c0 {
    static {
        y.g("text/plain; charset=utf-8");
    }

    public static final y FORM_MEDIA_TYPE = y.g("application/x-www-form-urlencoded");
    public static final y JSON_MEDIA_TYPE = y.g("application/json;charset=UTF-8");

    public Map<String, Object> params;
    /**
     * 0 means plain JSON; any other value is passed to XorCipher.forType and also selects the form
     * constant in b().
     */
    public int encodeType = 1;
    public boolean cacheable = false;
    public String url;

    public ParamsRequestBody() {
        this(1);
    }

    public ParamsRequestBody(int encodeType) {
        this.encodeType = encodeType;
    }

    @Nullable
    @Override
    public y b() {
        return isFormEncoded() ? FORM_MEDIA_TYPE : JSON_MEDIA_TYPE;
    }

    @Override
    public void h(@NotNull l.f_2 sink) {
        String bodyStr = getBodyString();
        // type 0 sends the plain JSON, any other type sends it encrypted as a form field
        bodyStr = encodeType == 0 ? bodyStr : "params="
                + XorCipher.forType(encodeType).encrypt(bodyStr);
        sink.Q(bodyStr, i.d0.c_2.a);
        sink.flush();
    }

    public String getBodyString() {
        return q_2.d(params) ? ""
                : l_2.i(params);
    }

    public int getEncodeType() {
        return encodeType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isFormEncoded() {
        return encodeType != 0;
    }

    /**
     * Creates the HashMap on first use; a repeated key replaces the earlier value.
     */
    public ParamsRequestBody put(@NonNull String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * A JSONException stops the copy partway, and keys already copied stay in params.
     */
    public ParamsRequestBody putJson(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    this.put(key, jsonObject.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Passing null throws NullPointerException from HashMap.putAll, after the map has already been
     * created.
     */
    public ParamsRequestBody putAll(Map<String, ? extends Object> params) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.putAll(params);
        return this;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
