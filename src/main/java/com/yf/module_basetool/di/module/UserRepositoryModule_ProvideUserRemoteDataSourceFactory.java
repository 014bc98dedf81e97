/*
 * Provides a RemoteDataSource by resolving a Context and then an HttpApi, and passing both to
 * UserRepositoryModule.provideUserRemoteDataSource. It fills the same type as
 * RemoteDataSource_Factory but goes through the module method instead of calling the
 * RemoteDataSource constructor directly, so whatever the module does with the two inputs applies
 * here.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import com.yf.module_basetool.data.source.remote.RemoteDataSource;
import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepositoryModule_ProvideUserRemoteDataSourceFactory implements Provider<RemoteDataSource> {
  private final UserRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpApi> apiProvider;

  public UserRepositoryModule_ProvideUserRemoteDataSourceFactory(UserRepositoryModule module,
      Provider<Context> contextProvider, Provider<HttpApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The Context is requested before the HttpApi, so if resolving the Context fails, the HttpApi
    // lookup is skipped.
    return proxyProvideUserRemoteDataSource(module, contextProvider.get(), apiProvider.get());
  }

  public static UserRepositoryModule_ProvideUserRemoteDataSourceFactory create(
      UserRepositoryModule module, Provider<Context> contextProvider,
      Provider<HttpApi> apiProvider) {
    return new UserRepositoryModule_ProvideUserRemoteDataSourceFactory(module, contextProvider, apiProvider);
  }

  // A null result from the module becomes a NullPointerException here rather than a null data
  // source.
  public static RemoteDataSource proxyProvideUserRemoteDataSource(UserRepositoryModule instance,
      Context context, HttpApi api) {
    return Preconditions.checkNotNull(instance.provideUserRemoteDataSource(context, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
