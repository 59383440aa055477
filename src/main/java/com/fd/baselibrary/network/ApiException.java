package com.fd.baselibrary.network;

/**
 * A failed request as the view sees it: the response code (or the HTTP status, or -1 when no
 * response came) and the message to show.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
