package com.lanrorex.basebiz.api;

/**
 * A failed request: the cause, an error code (HTTP status or 1000-1003 for unknown, parse,
 * network and certificate errors) and the message shown to the user.
 */
public class ApiException extends Exception {
    private final int code;
    /**
     * Null until setDisplayMessage is called. getMessage still gives the cause's text.
     */
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
