package com.yf.module_basetool.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Writes a request value as a JSON body with ConverterFactory's Gson (the body goes out as plain
 * JSON; the app's backend takes no encrypted bodies).
 */
final class RequestBodyConverterEncode<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final TypeAdapter<T> adapter;

    RequestBodyConverterEncode(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(JSON, adapter.toJson(value));
    }
}
