/*
 * Builds SalesforceMarketingCloudConfigImpl instances from a CurrentAndroidVersion. The
 * constructor and create only store the provider. get asks that provider for a version and passes
 * it to the static newInstance, which calls the constructor.
 */
package com.miralio.android.pa.sfmc;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceMarketingCloudConfigImpl_Factory implements Factory<SalesforceMarketingCloudConfigImpl> {
  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  public SalesforceMarketingCloudConfigImpl_Factory(
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
  }

  @Override
  public SalesforceMarketingCloudConfigImpl get() {
    // Each call builds a fresh config object. The version is read from the provider at the moment
    // of the call, not when the factory was created.
    return newInstance(currentAndroidVersionProvider.get());
  }

  public static SalesforceMarketingCloudConfigImpl_Factory create(
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    return new SalesforceMarketingCloudConfigImpl_Factory(currentAndroidVersionProvider);
  }

  public static SalesforceMarketingCloudConfigImpl newInstance(
      CurrentAndroidVersion currentAndroidVersion) {
    return new SalesforceMarketingCloudConfigImpl(currentAndroidVersion);
  }
}
