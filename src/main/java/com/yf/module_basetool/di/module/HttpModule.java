/*
 * Assembles the HTTP stack: an OkHttpClient with 30-second timeouts and the supplied interceptors,
 * a Retrofit on top of it that uses Gson for bodies, RxJava2 for call results and the injected
 * base URL, and the HttpApi implementation that Retrofit creates from that interface. The builders
 * come in as separately provided objects and are filled in place.
 */
package com.yf.module_basetool.di.module;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * All three timeouts are counts of seconds, applied with TimeUnit.SECONDS below.
     */
    private static final int TIME_OUT_CONNECT = 30;
    private static final int TIME_OUT_READ = 30;
    private static final int TIME_OUT_WRITE = 30;

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(){
        return new Retrofit.Builder();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so the injected HttpUrl must end
     * that way or build() throws.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl url){
        return builder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * Retrofit returns a dynamic proxy implementing HttpApi, and each interface method's
     * annotations are parsed when that method is first called.
     */
    @Provides
    @Singleton
    public HttpApi provideHttpApi(Retrofit retrofit) {
        return retrofit.create(HttpApi.class);
    }

    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder(){
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, List<Interceptor> interceptors){
        builder.connectTimeout(TIME_OUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_WRITE, TimeUnit.SECONDS);

        // A null or empty list adds nothing. Otherwise interceptors are added in list order, which
        // is the order OkHttp runs them for each call.
        if(interceptors!=null&&interceptors.size()>0){
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        builder.retryOnConnectionFailure(true);

        return builder.build();
    }
}
