/*
 * Provides the interceptor list held by GlobalConfigModule. The list is passed on as the same
 * object, so anything later added through the Builder it came from is visible to its users.
 */
package com.yf.module_basetool.di.module;

import okhttp3.Interceptor;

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
public final class GlobalConfigModule_ProvideInterceptorsFactory implements Provider<List<Interceptor>> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return proxyProvideInterceptors(module);
  }

  public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorsFactory(module);
  }

  // An empty list passes this check. Only a null list throws NullPointerException, which happens
  // if the Builder's public interceptors field was set to null.
  public static List<Interceptor> proxyProvideInterceptors(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
