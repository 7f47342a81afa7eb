/*
 * Creates WebSiteUrlProviderImpl objects from the AppConfig provider in three steps: create stores
 * the provider, get resolves it, and newInstance constructs the object.
 */
package com.miralio.android.pa.di.feature.notificationcenter;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSiteUrlProviderImpl_Factory implements Factory<WebSiteUrlProviderImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public WebSiteUrlProviderImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WebSiteUrlProviderImpl get() {
    // The config is read at each get, not when the factory is created, so if the provider later
    // returns a different AppConfig, new objects receive that one.
    return newInstance(appConfigProvider.get());
  }

  public static WebSiteUrlProviderImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new WebSiteUrlProviderImpl_Factory(appConfigProvider);
  }

  /**
   * Usable without the factory, because it passes the config straight to the constructor and adds
   * no checks.
   */
  public static WebSiteUrlProviderImpl newInstance(AppConfig appConfig) {
    return new WebSiteUrlProviderImpl(appConfig);
  }
}
