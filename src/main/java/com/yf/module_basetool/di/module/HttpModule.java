package com.yf.module_basetool.di.module;

import c6.t_2;
import c6.u_2;
import c6.x_2;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: one client with fixed timeouts and interceptors, and one Retrofit over it.
 * Bodies are converted with Gson and calls adapt to RxJava2.
 */
@Module
public class HttpModule {

    /**
     * All three timeouts are in seconds, as applied in provideOkHttpClient.
     */
    private static final int TIME_OUT_CONNECT = 30;
    private static final int TIME_OUT_READ = 30;
    private static final int TIME_OUT_WRITE = 30;

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(){
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, x_2 client, t_2 url){
        return builder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    @Provides
    @Singleton
    public HttpApi provideHttpApi(Retrofit retrofit) {
        // HttpApi must be an interface, because Retrofit rejects anything else here.
        return retrofit.create(HttpApi.class);
    }

    @Provides
    @Singleton
    public x_2.b_2 provideOkHttpClientBuilder(){
        return new x_2.b_2();
    }

    @Provides
    @Singleton
    public x_2 provideOkHttpClient(x_2.b_2 builder, List<u_2> interceptors){
        builder.c(TIME_OUT_CONNECT, TimeUnit.SECONDS)
                .g(TIME_OUT_READ, TimeUnit.SECONDS)
                .k(TIME_OUT_WRITE, TimeUnit.SECONDS);

        // A null or empty list adds nothing. Otherwise interceptors go on in list order.
        if(interceptors!=null&&interceptors.size()>0){
            for (u_2 interceptor : interceptors) {
                builder.a(interceptor);
            }
        }

        builder.h(true);

        return builder.b();
    }
}
