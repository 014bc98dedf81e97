/*
 * Provides xlog's LogConfiguration from GlobalConfigModule, built from the configured log level
 * and tag. Each get() builds a new configuration object.
 */
package com.yf.module_basetool.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.elvishew.xlog.LogConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideXLogConfigFactory implements Provider<LogConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideXLogConfigFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public LogConfiguration get() {
    return proxyProvideXLogConfig(module);
  }

  public static GlobalConfigModule_ProvideXLogConfigFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideXLogConfigFactory(module);
  }

  // Returns the configuration built by the module, rejecting null with a NullPointerException that
  // carries the message below.
  public static LogConfiguration proxyProvideXLogConfig(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideXLogConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
