package com.yf.module_basetool.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request's parameters into the string every HttpApi method sends: the parameters as one
 * JSON object, e.g. {"accountType":"2","mobile":"13800000000"}. Presenters pass a map
 * (getInstance().message(map, context)); RemoteDataSource adds them one by one through Builder.
 */
public class ReqMessage {

    private static final ReqMessage INSTANCE = new ReqMessage(null, null);
    private static final Gson GSON = new Gson();

    private final Map<String, Object> params;
    private final String logTag;

    private ReqMessage(Map<String, Object> params, String logTag) {
        this.params = params;
        this.logTag = logTag;
    }

    public static ReqMessage getInstance() {
        return INSTANCE;
    }

    public String message(Map<String, ?> map, Context context) {
        return GSON.toJson(map);
    }

    public String getRequestString(Context context) {
        String message = message(params, context);
        if (logTag != null) {
            timber.log.Timber.i("%s message = %s", logTag, message);
        }
        return message;
    }

    public static class Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String logTag;

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder setLogTag(String tag) {
            logTag = tag;
            return this;
        }

        public ReqMessage build() {
            return new ReqMessage(params, logTag);
        }
    }
}
