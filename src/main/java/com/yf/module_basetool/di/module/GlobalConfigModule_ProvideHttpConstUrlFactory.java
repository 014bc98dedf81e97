/*
 * Provides an HttpApiUrl by calling GlobalConfigModule.provideHttpConstUrl(), which wraps the
 * module's base URL. Each get() asks the module again and gets another HttpApiUrl.
 */
package com.yf.module_basetool.di.module;

import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalConfigModule_ProvideHttpConstUrlFactory implements Provider<HttpApiUrl> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideHttpConstUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpApiUrl get() {
    return proxyProvideHttpConstUrl(module);
  }

  public static GlobalConfigModule_ProvideHttpConstUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideHttpConstUrlFactory(module);
  }

  // Because provideHttpConstUrl returns a newly constructed object, this null check does not fail;
  // any error can only come from the HttpApiUrl constructor.
  public static HttpApiUrl proxyProvideHttpConstUrl(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpConstUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
