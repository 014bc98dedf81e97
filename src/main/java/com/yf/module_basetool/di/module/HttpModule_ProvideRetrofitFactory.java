/*
 * Provides the Retrofit instance by resolving a Retrofit.Builder, an OkHttpClient and the base
 * HttpUrl on each get(), then handing all three to HttpModule.provideRetrofit. The providers are
 * asked in that order, so if resolving the builder fails, the call stops before the client or URL
 * is created. Every get() yields another Retrofit object.
 */
package com.yf.module_basetool.di.module;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> urlProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right: builder, then client, then URL.
    return proxyProvideRetrofit(module, builderProvider.get(), clientProvider.get(), urlProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, clientProvider, urlProvider);
  }

  // The module adds a Gson converter and an RxJava2 adapter to the given builder each time, so
  // passing the same builder twice leaves duplicate factories on it. A URL whose path lacks a
  // trailing '/' makes Retrofit throw before the null check is reached.
  public static Retrofit proxyProvideRetrofit(HttpModule instance, Retrofit.Builder builder,
      OkHttpClient client, HttpUrl url) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, client, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
