package com.yf.module_basetool.di.module;

import c6.u_2;

import h4.d_2;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideInterceptorsFactory implements Provider<List<u_2>> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorsFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public List<u_2> get() {
    return proxyProvideInterceptors(module);
  }

  public static GlobalConfigModule_ProvideInterceptorsFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorsFactory(module);
  }

  public static List<u_2> proxyProvideInterceptors(GlobalConfigModule instance) {
    return d_2.b(instance.provideInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
