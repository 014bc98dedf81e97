/*
 * Provides the xlog file Printer made by GlobalConfigModule, which writes into the configured log
 * directory using date-named files and age-based cleanup. Each get() builds another printer.
 */
package com.yf.module_basetool.di.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.elvishew.xlog.printer.Printer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideXLogFilePrinterFactory implements Provider<Printer> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideXLogFilePrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public Printer get() {
    return proxyProvideXLogFilePrinter(module);
  }

  public static GlobalConfigModule_ProvideXLogFilePrinterFactory create(
      GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideXLogFilePrinterFactory(module);
  }

  // Every call constructs a separate FilePrinter for the same path, so printers from separate
  // calls point at the same files.
  public static Printer proxyProvideXLogFilePrinter(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideXLogFilePrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
