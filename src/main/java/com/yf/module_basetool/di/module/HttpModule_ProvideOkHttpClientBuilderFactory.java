/*
 * Provides an empty OkHttpClient.Builder from HttpModule, through a static method that applies the
 * usual null check to the module's result.
 */
package com.yf.module_basetool.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpModule_ProvideOkHttpClientBuilderFactory implements Provider<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpClientBuilder(module);
  }

  public static HttpModule_ProvideOkHttpClientBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientBuilderFactory(module);
  }

  // Every call yields a new, unconfigured builder. The timeouts, interceptors and retry setting
  // are applied later by provideOkHttpClient.
  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
