package com.yf.module_basetool.di.module;

import c6.u_2;
import c6.x_2;

import h4.d_2;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpModule_ProvideOkHttpClientFactory implements Provider<x_2> {
  private final HttpModule module;

  private final Provider<x_2.b_2> builderProvider;

  private final Provider<List<u_2>> interceptorsProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<x_2.b_2> builderProvider,
      Provider<List<u_2>> interceptorsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public x_2 get() {
    // provideOkHttpClient sets timeouts and adds interceptors on the builder it receives, so a
    // builder instance shared elsewhere carries those settings.
    return proxyProvideOkHttpClient(module, builderProvider.get(), interceptorsProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module,
      Provider<x_2.b_2> builderProvider,
      Provider<List<u_2>> interceptorsProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, builderProvider, interceptorsProvider);
  }

  public static x_2 proxyProvideOkHttpClient(HttpModule instance, x_2.b_2 builder,
      List<u_2> interceptors) {
    return d_2.b(instance.provideOkHttpClient(builder, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
