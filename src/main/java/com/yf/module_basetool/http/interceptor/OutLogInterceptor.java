/*
 * Wraps each call. It logs the request's method, URL and body before sending, then logs the
 * answer's status and URL with either its text body or only its content type. A text answer has to
 * be read to be logged, so it is passed on as a rebuilt body holding the same text.
 */
package com.yf.module_basetool.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each request and its answer.
 */
public class OutLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // Any request body, form or multipart, is written out whole and read as UTF-8 text.
            body = buffer.readUtf8();
        }
        Timber.i("--> %s %s %s", request.method(), request.url(), body);
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            Timber.i("<-- %d %s", response.code(), request.url());
            return response;
        }
        MediaType type = responseBody.contentType();
        // Non-text answers, and answers with no content type, pass through unread, so their bytes
        // are not buffered here.
        if (!isText(type)) {
            Timber.i("<-- %d %s %s", response.code(), request.url(), type);
            return response;
        }
        // string() reads and closes the body; without the rebuild below, the caller would get a
        // body that can no longer be read.
        String text = responseBody.string();
        Timber.i("<-- %d %s %s", response.code(), request.url(), text);
        return response.newBuilder().body(ResponseBody.create(type, text)).build();
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        // Examples: application/json and text/html count as text, but image/png does not.
        String subtype = type.subtype().toLowerCase();
        return "text".equalsIgnoreCase(type.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
