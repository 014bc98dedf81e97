/*
 * Wraps AppModule.provideApplication() as a Provider<BaseApplication>: get() delegates to the
 * static method, which calls the module and rejects a null result.
 */
package com.yf.module_basetool.di.module;

import com.yf.module_basetool.base.BaseApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideApplicationFactory implements Provider<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  // Throws NullPointerException with the message below if provideApplication() returns null, and
  // otherwise returns the value unchanged. The module is asked again on every call.
  public static BaseApplication proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
