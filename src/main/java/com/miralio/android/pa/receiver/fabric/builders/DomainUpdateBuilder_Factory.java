/*
 * Provides DomainUpdateBuilder instances whose only dependency is AppConfig. get() reads an
 * AppConfig from the stored provider and passes it through newInstance to the builder's
 * constructor.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainUpdateBuilder_Factory implements Factory<DomainUpdateBuilder> {
  public final Provider<AppConfig> appConfigProvider;

  public DomainUpdateBuilder_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DomainUpdateBuilder get() {
    // AppConfig is requested on each call, so the builder gets whatever the provider supplies at
    // that moment, not a value fixed when the factory was made.
    return newInstance(appConfigProvider.get());
  }

  public static DomainUpdateBuilder_Factory create(Provider<AppConfig> appConfigProvider) {
    return new DomainUpdateBuilder_Factory(appConfigProvider);
  }

  public static DomainUpdateBuilder newInstance(AppConfig appConfig) {
    return new DomainUpdateBuilder(appConfig);
  }
}
