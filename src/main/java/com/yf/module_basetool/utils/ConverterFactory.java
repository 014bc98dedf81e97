package com.yf.module_basetool.utils;

import c6.b0_2;
import c6.d0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q0.f_2;
import q0.v_2;

import retrofit2.Converter;
import retrofit2.Retrofit;

import w0.a_2;

/**
 * 自动转对象
 */

public final class ConverterFactory extends Converter.Factory {

    private final f_2 gson;

    public static ConverterFactory create() {
        return create(new f_2());
    }

    public static ConverterFactory create(f_2 gson) {
        // A null argument fails here instead of at the first conversion.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new ConverterFactory(gson);
    }

    private ConverterFactory(f_2 gson) {
        this.gson = gson;
    }


    @Override
    public Converter<d0_2, ?> responseBodyConverter(Type type,
                                                     Annotation[] annotations, Retrofit retrofit) {

        // The adapter is looked up on each call for the declared type. Response bodies go through
        // the decoding converter.
        v_2 adapter = gson.l(a_2.b(type));
        g6.a_2.d("----req----加密前：-------");
        return new ResponseBodyConverterDecode<>(gson, adapter);
    }

    @Override
    public Converter<?, b0_2> requestBodyConverter(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        v_2 adapter = gson.l(a_2.b(type));
        // Request bodies go through the encoding converter, which shares the same gson instance.
        return new RequestBodyConverterEncode<>(gson, adapter);
    }
}
