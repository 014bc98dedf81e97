/*
 * Supplies a new RemoteDataSource on each get() by pulling a Context and then an HttpApi from the
 * two providers it was given. It keeps no instance of its own, so any sharing of the result
 * depends on how the caller wraps this provider.
 */
package com.yf.module_basetool.data.source.remote;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteDataSource_Factory implements Provider<RemoteDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> apiProvider;

  public RemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<HttpApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    return new RemoteDataSource(contextProvider.get(), apiProvider.get());
  }

  // Same as the constructor: the providers are only stored here and are not called until get()
  // runs.
  public static RemoteDataSource_Factory create(Provider<Context> contextProvider,
      Provider<HttpApi> apiProvider) {
    return new RemoteDataSource_Factory(contextProvider, apiProvider);
  }
}
