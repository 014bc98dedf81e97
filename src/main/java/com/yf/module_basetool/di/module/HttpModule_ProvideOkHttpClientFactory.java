/*
 * Provides the OkHttpClient by resolving a builder and then the interceptor list from their
 * providers, and passing both to HttpModule.provideOkHttpClient, which sets the timeouts, adds the
 * interceptors and builds the client. Nothing is cached here: each get() resolves both
 * dependencies again and produces another client.
 */
package com.yf.module_basetool.di.module;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, builderProvider.get(), interceptorsProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, builderProvider, interceptorsProvider);
  }

  // The module changes the passed builder in place, so reusing one builder for a second call would
  // add the same interceptors to it a second time.
  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance, OkHttpClient.Builder builder,
      List<Interceptor> interceptors) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
