package com.lanrorex.basebiz.api;

import java.io.Serializable;

/**
 * Envelope of every server reply: {"code":0,"message":"...","data":{...}}. Code 0 is success; a
 * response built locally without a code counts as failed.
 */
public class ApiResponse<T> implements Serializable {
    /**
     * -1, so a reply without a code, or one built locally, fails isSucceed.
     */
    public int code = -1;
    public String message;
    public T data;

    public boolean isSucceed() {
        return code == 0;
    }

    /**
     * Code 0 with null data succeeds but is not "with data".
     */
    public boolean isSucceedWithData() {
        return isSucceed() && data != null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
