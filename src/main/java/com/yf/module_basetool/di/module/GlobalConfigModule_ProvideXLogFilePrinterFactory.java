package com.yf.module_basetool.di.module;

import h4.d_2;

import javax.inject.Provider;

import l0.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideXLogFilePrinterFactory implements Provider<a_2> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideXLogFilePrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return proxyProvideXLogFilePrinter(module);
  }

  public static GlobalConfigModule_ProvideXLogFilePrinterFactory create(
      GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideXLogFilePrinterFactory(module);
  }

  public static a_2 proxyProvideXLogFilePrinter(GlobalConfigModule instance) {
    return d_2.b(instance.provideXLogFilePrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
