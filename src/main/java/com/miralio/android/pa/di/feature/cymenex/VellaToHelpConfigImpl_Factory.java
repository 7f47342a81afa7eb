/*
 * Builds VellaToHelpConfigImpl objects for Dagger from an AppConfig supplied through a provider;
 * get() resolves that provider and hands the value to the static newInstance.
 */
package com.miralio.android.pa.di.feature.cymenex;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: two get() calls give two distinct VellaToHelpConfigImpl objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToHelpConfigImpl_Factory implements Factory<VellaToHelpConfigImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public VellaToHelpConfigImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VellaToHelpConfigImpl get() {
    return newInstance(appConfigProvider.get());
  }

  public static VellaToHelpConfigImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new VellaToHelpConfigImpl_Factory(appConfigProvider);
  }

  /**
   * Takes a ready AppConfig instead of a provider, so code that already holds the config can
   * construct the object without going through get().
   */
  public static VellaToHelpConfigImpl newInstance(AppConfig appConfig) {
    return new VellaToHelpConfigImpl(appConfig);
  }
}
