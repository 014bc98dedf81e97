/*
 * Provides a LocalDataSource by resolving a Context and passing it to
 * UserRepositoryModule.provideUserLocalDataSource; the static method lets the same construction
 * run without a factory instance. Each get() fetches the Context again and returns whatever the
 * module gives back, without storing it.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import com.yf.module_basetool.data.source.local.LocalDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepositoryModule_ProvideUserLocalDataSourceFactory implements Provider<LocalDataSource> {
  private final UserRepositoryModule module;

  private final Provider<Context> contextProvider;

  public UserRepositoryModule_ProvideUserLocalDataSourceFactory(UserRepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataSource get() {
    return proxyProvideUserLocalDataSource(module, contextProvider.get());
  }

  public static UserRepositoryModule_ProvideUserLocalDataSourceFactory create(
      UserRepositoryModule module, Provider<Context> contextProvider) {
    return new UserRepositoryModule_ProvideUserLocalDataSourceFactory(module, contextProvider);
  }

  // Throws NullPointerException with the message below if the module returns null for the given
  // Context.
  public static LocalDataSource proxyProvideUserLocalDataSource(UserRepositoryModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUserLocalDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
