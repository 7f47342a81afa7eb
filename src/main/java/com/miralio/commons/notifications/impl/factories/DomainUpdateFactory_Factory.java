/*
 * Supplies DomainUpdateFactory objects built from the application configuration. The configuration
 * is fetched from its provider on each get() call rather than when this factory is created.
 */
package com.miralio.commons.notifications.impl.factories;

import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainUpdateFactory_Factory implements Factory<DomainUpdateFactory> {
  public final Provider<AppConfig> appConfigProvider;

  public DomainUpdateFactory_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DomainUpdateFactory get() {
    return newInstance(appConfigProvider.get());
  }

  public static DomainUpdateFactory_Factory create(Provider<AppConfig> appConfigProvider) {
    return new DomainUpdateFactory_Factory(appConfigProvider);
  }

  /**
   * Skips the provider and passes the given AppConfig straight to the constructor without checking
   * it.
   */
  public static DomainUpdateFactory newInstance(AppConfig appConfig) {
    return new DomainUpdateFactory(appConfig);
  }
}
