/*
 * Exposes AppModule.provideContext() as a Provider<Context>, routing get() through a static method
 * that can also be called without building the factory.
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideContextFactory implements Provider<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  // A null Context from the module fails here with NullPointerException carrying the message
  // below, so callers never receive null.
  public static Context proxyProvideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
