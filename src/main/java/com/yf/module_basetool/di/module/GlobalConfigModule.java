package com.yf.module_basetool.di.module;

import android.content.Context;

import c6.t_2;
import c6.u_2;

import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.Module;
import dagger.Provides;

import map.MapClient;
import map.MapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import p0.b_2;

import y.a_2;

/**
 * Holds app-wide settings taken from Builder and exposes them as singleton bindings. Instances
 * come only from builder().build().
 */
@Module
public class GlobalConfigModule {

    private t_2 mBaseUrl;
    private List<u_2> mInterceptors;

    private int mLogLevel = Integer.MIN_VALUE;
    private long mKeepLogFileMaxTime = Long.MAX_VALUE;
    private String mLogTag;
    private String mLogFilePath;

    private MapManager.MapType mMapType;


    /**
     * Every Builder field is copied over the field initializers. A Builder with no log level set
     * yields 0, and one with no keep time set also yields 0.
     */
    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        // The Builder's list is kept by reference, so interceptors added to that Builder after
        // build() appear here too.
        this.mInterceptors = builder.interceptors;
        this.mLogLevel = builder.logLevel;
        this.mLogTag = builder.logTag;
        this.mLogFilePath = builder.logFilePath;
        this.mKeepLogFileMaxTime = builder.keepLogFileMaxTime;
        this.mMapType = builder.mapType;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    public t_2 provideBaseUrl(){
        return mBaseUrl;
    }

    @Singleton
    @Provides
    public HttpApiUrl provideHttpConstUrl() {
        // Every call wraps the same base URL. @Singleton keeps this to one HttpApiUrl per
        // component.
        return new HttpApiUrl(mBaseUrl);
    }

    @Singleton
    @Provides
    public List<u_2> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    public MapClient provideMap(Context context) {
        // mMapType is the value given to setMapType, or null if setMapType was never called.
        return MapManager.getInstance().createMap(context, mMapType);
    }

    @Singleton
    @Provides
    public a_2 provideXLogConfig(){
        return new a_2.a_3()
                .v(mLogLevel)
                .D(mLogTag)
                .r();
    }

    @Singleton
    @Provides
    public l0.a_2 provideXLogFilePrinter(){
        return new m0.a_2
                .b_2(mLogFilePath)
                .d(new b_2())
                .a(new n0.c_2())
                .c(new o0.b_2(mKeepLogFileMaxTime))
                .d(new b_2())
                .b();
    }

    public static final class Builder {
        private t_2 baseUrl;
        /**
         * Starts empty, so when no interceptor is added provideInterceptors returns an empty list,
         * not null.
         */
        public List<u_2> interceptors = new ArrayList<>();
        public int logLevel;
        public long keepLogFileMaxTime;
        private String logTag;
        public String logFilePath;
        private MapManager.MapType mapType;


        private Builder() {
        }

        public Builder baseUrl(t_2 val) {
            baseUrl = val;
            return this;
        }

        /**
         * Interceptors keep the order they are added in. Adding the same one twice keeps both.
         */
        public Builder addInterceptor(u_2 val) {
            interceptors.add(val);
            return this;
        }

        public Builder setLogLevel(int val) {
            logLevel = val;
            return this;
        }

        public Builder setTag(String val) {
            logTag = val;
            return this;
        }

        public Builder setKeepLogFileMaxTime(long val) {
            keepLogFileMaxTime = val;
            return this;
        }

        public Builder setLogFilePath(String val) {
            logFilePath = val;
            return this;
        }

        public Builder setMapType(MapManager.MapType val) {
            mapType = val;
            return this;
        }


        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
