/*
 * Supplies the ShareApiUrl-qualified String from the module's provideShareApiUrl. Unlike the other
 * URL bindings in this package, that method takes an AppConfig as input. The config is fetched
 * from its provider on each get(), so the URL reflects whatever AppConfig that provider returns at
 * that moment.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.ShareApiUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlsModule_ProvideShareApiUrlFactory implements Factory<String> {
  public final UrlsModule module;

  public final Provider<AppConfig> configProvider;

  public UrlsModule_ProvideShareApiUrlFactory(UrlsModule module,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return provideShareApiUrl(module, configProvider.get());
  }

  public static UrlsModule_ProvideShareApiUrlFactory create(UrlsModule module,
      Provider<AppConfig> configProvider) {
    return new UrlsModule_ProvideShareApiUrlFactory(module, configProvider);
  }

  public static String provideShareApiUrl(UrlsModule instance, AppConfig config) {
    // A null URL from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApiUrl(config));
  }
}
