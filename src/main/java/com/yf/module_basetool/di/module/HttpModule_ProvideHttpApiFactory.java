/*
 * Provides HttpApi by fetching a Retrofit from its provider and passing it to
 * HttpModule.provideHttpApi, which asks Retrofit to implement the interface.
 */
package com.yf.module_basetool.di.module;

import com.yf.module_basetool.http.request.HttpApi;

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
public final class HttpModule_ProvideHttpApiFactory implements Provider<HttpApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideHttpApiFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // Retrofit is resolved on every get(), before the module is called.
    return proxyProvideHttpApi(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideHttpApiFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideHttpApiFactory(module, retrofitProvider);
  }

  // Rejects a null from the module with NullPointerException; Retrofit.create itself returns a
  // proxy object.
  public static HttpApi proxyProvideHttpApi(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHttpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
