/*
 * Provides an empty Retrofit.Builder from HttpModule; the Retrofit provider later sets the client,
 * converters, call adapter and base URL on it.
 */
package com.yf.module_basetool.di.module;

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
public final class HttpModule_ProvideRetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module);
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }

  // Each call returns a new builder, and a null from the module becomes a NullPointerException
  // with the message below.
  public static Retrofit.Builder proxyProvideRetrofitBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
