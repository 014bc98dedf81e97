/*
 * Turns GlobalConfigModule.provideBaseUrl() into a Provider<HttpUrl> for injection, passing the
 * module's stored URL through a null check.
 */
package com.yf.module_basetool.di.module;

import okhttp3.HttpUrl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideBaseUrlFactory implements Provider<HttpUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return proxyProvideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  // If the module was built without calling Builder.baseUrl, the stored URL is null and this
  // throws NullPointerException with the message below.
  public static HttpUrl proxyProvideBaseUrl(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
