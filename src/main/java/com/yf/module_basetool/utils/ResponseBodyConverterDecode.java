/*
 * Parses a response body's characters with the given type adapter, through a JSON reader made by
 * the shared Gson.
 */
package com.yf.module_basetool.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads a JSON response body into the declared type with ConverterFactory's Gson.
 */
final class ResponseBodyConverterDecode<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverterDecode(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return adapter.read(gson.newJsonReader(value.charStream()));
        } finally {
            // Closes the body whether or not parsing throws, so the response's connection is
            // released.
            value.close();
        }
    }
}
