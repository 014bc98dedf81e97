package com.yf.module_basetool.di.module;

import h4.d_2;

import javax.inject.Provider;

import y.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideXLogConfigFactory implements Provider<a_2> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideXLogConfigFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return proxyProvideXLogConfig(module);
  }

  public static GlobalConfigModule_ProvideXLogConfigFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideXLogConfigFactory(module);
  }

  public static a_2 proxyProvideXLogConfig(GlobalConfigModule instance) {
    return d_2.b(instance.provideXLogConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
