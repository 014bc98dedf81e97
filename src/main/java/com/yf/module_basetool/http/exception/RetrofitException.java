/*
 * Maps any Throwable to a ResponseThrowable by testing its type in a fixed order, and the first
 * match wins. The order matters where types nest: SSLException extends IOException, so the SSL
 * test comes first; otherwise a failed handshake would report 1002.
 */
package com.yf.module_basetool.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Sorts a request's failure into a code and a message to show: the server's own for an
 * ApiException, otherwise 1000 unknown, 1001 parse, 1002 network, 1003 HTTP status, 1005 SSL.
 */
public class RetrofitException {

    public static ResponseThrowable retrofitException(Throwable e) {
        if (e instanceof ApiException) {
            return new ResponseThrowable(e, ((ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            // The HTTP status code goes inside the parentheses of the message, for example 500.
            return new ResponseThrowable(e, "1003", "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, "1001", "解析错误");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, "1005", "证书验证失败");
        } else if (e instanceof IOException) {
            // Any other IOException lands here, such as a socket timeout or a refused connection.
            return new ResponseThrowable(e, "1002", "连接失败，请检查网络");
        }
        return new ResponseThrowable(e, "1000", "未知错误");
    }

    public static class ResponseThrowable extends Exception {
        public final String code;
        public final String message;

        public ResponseThrowable(Throwable cause, String code, String message) {
            super(message, cause);
            // An ApiException built from a message alone has a null code, which becomes 1000.
            this.code = code == null ? "1000" : code;
            this.message = message;
        }
    }
}
