package com.yf.module_basetool.di.module;

import c6.t_2;

import h4.d_2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Provider<t_2> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return proxyProvideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static t_2 proxyProvideBaseUrl(GlobalConfigModule instance) {
    // The message states this binding's rule: provideBaseUrl is not marked @Nullable.
    return d_2.b(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
