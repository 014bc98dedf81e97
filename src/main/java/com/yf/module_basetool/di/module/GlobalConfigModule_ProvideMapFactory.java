/*
 * Provides a MapClient by resolving a Context from its provider and passing it, with the module,
 * to GlobalConfigModule.provideMap, which asks the MapManager singleton to create the client. The
 * Context is fetched again on every get().
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import map.MapClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideMapFactory implements Provider<MapClient> {
  private final GlobalConfigModule module;

  private final Provider<Context> contextProvider;

  public GlobalConfigModule_ProvideMapFactory(GlobalConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapClient get() {
    return proxyProvideMap(module, contextProvider.get());
  }

  public static GlobalConfigModule_ProvideMapFactory create(GlobalConfigModule module,
      Provider<Context> contextProvider) {
    return new GlobalConfigModule_ProvideMapFactory(module, contextProvider);
  }

  // Fails with NullPointerException when MapManager.createMap yields null, and otherwise returns
  // the client unchanged.
  public static MapClient proxyProvideMap(GlobalConfigModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMap(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
