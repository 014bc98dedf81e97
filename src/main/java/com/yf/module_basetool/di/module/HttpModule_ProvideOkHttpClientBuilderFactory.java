package com.yf.module_basetool.di.module;

import c6.x_2;

import h4.d_2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpModule_ProvideOkHttpClientBuilderFactory implements Provider<x_2.b_2> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public x_2.b_2 get() {
    return proxyProvideOkHttpClientBuilder(module);
  }

  public static HttpModule_ProvideOkHttpClientBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientBuilderFactory(module);
  }

  public static x_2.b_2 proxyProvideOkHttpClientBuilder(HttpModule instance) {
    return d_2.b(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
