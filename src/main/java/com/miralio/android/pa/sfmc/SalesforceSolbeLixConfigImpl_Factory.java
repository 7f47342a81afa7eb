package com.miralio.android.pa.sfmc;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SalesforceSolbeLixConfigImpl from a CurrentAndroidVersion. Every get() asks the
 * provider again and constructs a new config object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceSolbeLixConfigImpl_Factory implements Factory<SalesforceSolbeLixConfigImpl> {
  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public SalesforceSolbeLixConfigImpl_Factory(
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
  }

  @Override
  public SalesforceSolbeLixConfigImpl get() {
    return newInstance(currentAndroidVersionProvider.get());
  }

  public static SalesforceSolbeLixConfigImpl_Factory create(
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    return new SalesforceSolbeLixConfigImpl_Factory(currentAndroidVersionProvider);
  }

  /**
   * This static entry point skips providers, so a caller that already holds a
   * CurrentAndroidVersion can build the config directly.
   */
  public static SalesforceSolbeLixConfigImpl newInstance(
      CurrentAndroidVersion currentAndroidVersion) {
    return new SalesforceSolbeLixConfigImpl(currentAndroidVersion);
  }
}
