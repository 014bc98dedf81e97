/*
 * Holds app-wide settings collected through a fluent Builder and hands them out as injectable
 * objects: the base URL, an HttpApiUrl built from it, the interceptor list, a map client, and
 * xlog's log configuration and file printer. The settings are fixed once build() copies the
 * Builder into the module, and the provider methods only read those fields and create objects from
 * them. A value left unset in the Builder stays null here; for example, an unset base URL makes
 * the base-URL provider throw.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.Module;
import dagger.Provides;

import map.MapClient;
import map.MapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

@Module
public class GlobalConfigModule {

    /**
     * Null unless Builder.baseUrl(...) was called. It is also the source for every HttpApiUrl this
     * module creates.
     */
    private HttpUrl mBaseUrl;
    /**
     * This is the very list object the Builder filled, not a copy, so interceptors added to that
     * Builder after build() also appear here.
     */
    private List<Interceptor> mInterceptors;

    private int mLogLevel = Integer.MIN_VALUE;
    private long mKeepLogFileMaxTime = Long.MAX_VALUE;
    private String mLogTag;
    private String mLogFilePath;

    /**
     * Passed as-is to MapManager.createMap, and null when setMapType was never called.
     */
    private MapManager.MapType mMapType;


    /**
     * Every Builder field is copied over the field initializers. A Builder with no log level set
     * yields 0, and one with no keep time set yields Long.MAX_VALUE, so log files are kept.
     */
    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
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

    /**
     * Returns the stored URL without checking it; a null here is turned into a
     * NullPointerException by the null check in GlobalConfigModule_ProvideBaseUrlFactory.
     */
    @Singleton
    @Provides
    public HttpUrl provideBaseUrl(){
        return mBaseUrl;
    }

    /**
     * Each call creates a new HttpApiUrl from the same base URL.
     */
    @Singleton
    @Provides
    public HttpApiUrl provideHttpConstUrl() {
        return new HttpApiUrl(mBaseUrl);
    }

    @Singleton
    @Provides
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    /**
     * Builds the client through the MapManager singleton, using the injected Context and the
     * configured map type; the module itself does not keep the client.
     */
    @Singleton
    @Provides
    public MapClient provideMap(Context context) {
        return MapManager.getInstance().createMap(context, mMapType);
    }

    /**
     * Only the level and tag are set, so every other LogConfiguration option keeps the xlog
     * builder's default.
     */
    @Singleton
    @Provides
    public LogConfiguration provideXLogConfig(){
        return new LogConfiguration.Builder()
                .logLevel(mLogLevel)
                .tag(mLogTag)
                .build();
    }

    /**
     * Writes logs under mLogFilePath into date-named files, never backs them up, and deletes files
     * whose last modification is older than mKeepLogFileMaxTime.
     */
    @Singleton
    @Provides
    public Printer provideXLogFilePrinter(){
        return new FilePrinter
                .Builder(mLogFilePath)
                .fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new NeverBackupStrategy())
                .cleanStrategy(new FileLastModifiedCleanStrategy(mKeepLogFileMaxTime))
                .fileNameGenerator(new DateFileNameGenerator())
                .build();
    }

    /**
     * Mutable collector for the module's settings. Every setter returns the same Builder so calls
     * can be chained, and if build() is called more than once, the resulting modules share one
     * interceptor list.
     */
    public static final class Builder {
        private HttpUrl baseUrl;
        public List<Interceptor> interceptors = new ArrayList<>();
        public int logLevel;
        public long keepLogFileMaxTime = Long.MAX_VALUE;
        private String logTag;
        public String logFilePath;
        private MapManager.MapType mapType;


        private Builder() {
        }

        public Builder baseUrl(HttpUrl val) {
            baseUrl = val;
            return this;
        }

        /**
         * Appends to the list, so interceptors keep the order of these calls, and adding the same
         * one twice keeps both entries.
         */
        public Builder addInterceptor(Interceptor val) {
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
