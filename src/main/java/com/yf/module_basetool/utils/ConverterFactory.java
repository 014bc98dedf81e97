/*
 * Retrofit converter factory that builds a Gson TypeAdapter for each body type. It wraps the
 * adapter with the same Gson in ResponseBodyConverterDecode for responses and in
 * RequestBodyConverterEncode for requests. create() supplies a plain Gson, and create(Gson)
 * rejects null, so the factory never holds a null Gson.
 */
package com.yf.module_basetool.utils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

/**
 * 自动转对象
 */

public final class ConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static ConverterFactory create() {
        return create(new Gson());
    }

    public static ConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ConverterFactory(gson);
    }

    private ConverterFactory(Gson gson) {
        this.gson = gson;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                     Annotation[] annotations, Retrofit retrofit) {

        // The adapter comes from the declared return type. The annotations are ignored and a
        // converter is returned for every type, so Retrofit never falls through to a later factory
        // for response bodies.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        timber.log.Timber.i("----req----加密前：-------");
        return new ResponseBodyConverterDecode<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        // Likewise accepts every request body type, ignoring both annotation arrays.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverterEncode<>(gson, adapter);
    }
}
