package com.yf.module_basetool.http.exception;

/**
 * A response whose HEAD CODE is not "000": the server's code and message.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String message) {
        this(null, message);
    }

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
