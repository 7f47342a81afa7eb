/*
 * Provides the ShareApiUrl-qualified String by pulling an AppConfig from its provider and passing
 * it to UrlsModule.provideShareApiUrl. Unlike the URL factories with no inputs, the result here
 * can depend on the AppConfig. Nothing is cached, so every get() resolves the config again before
 * asking the module.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.ShareApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrlsModule_ProvideShareApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  // This is held as a Provider, so AppConfig is not resolved until get() runs.
  public final Provider<AppConfig> appConfigProvider;

  public UrlsModule_ProvideShareApiUrlFactory(UrlsModule module,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public String get() {
    return provideShareApiUrl(module, appConfigProvider.get());
  }

  public static UrlsModule_ProvideShareApiUrlFactory create(UrlsModule module,
      Provider<AppConfig> appConfigProvider) {
    return new UrlsModule_ProvideShareApiUrlFactory(module, appConfigProvider);
  }

  public static String provideShareApiUrl(UrlsModule instance, AppConfig appConfig) {
    // Null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApiUrl(appConfig));
  }
}
