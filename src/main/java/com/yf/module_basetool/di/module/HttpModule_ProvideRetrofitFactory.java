package com.yf.module_basetool.di.module;

import c6.t_2;
import c6.x_2;

import h4.d_2;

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

  private final Provider<x_2> clientProvider;

  private final Provider<t_2> urlProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<x_2> clientProvider,
      Provider<t_2> urlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // Each of the three providers is asked exactly once per get(), and the results go straight to
    // the module.
    return proxyProvideRetrofit(module, builderProvider.get(), clientProvider.get(), urlProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<x_2> clientProvider,
      Provider<t_2> urlProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, builderProvider, clientProvider, urlProvider);
  }

  public static Retrofit proxyProvideRetrofit(HttpModule instance, Retrofit.Builder builder,
      x_2 client, t_2 url) {
    return d_2.b(instance.provideRetrofit(builder, client, url), "Cannot return null from a non-@Nullable @Provides method");
  }
}
