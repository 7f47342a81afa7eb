/*
 * Builds CaseManagementFeatureDependencies objects for Dagger. On each get() it takes the
 * AppConfig from the stored provider and passes it to the constructor through newInstance.
 */
package com.miralio.android.pa.di.feature.casemanagement;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseManagementFeatureDependencies_Factory implements Factory<CaseManagementFeatureDependencies> {
  // Left unread until get() runs; the factory never caches what it returns.
  public final Provider<AppConfig> appConfigProvider;

  public CaseManagementFeatureDependencies_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CaseManagementFeatureDependencies get() {
    return newInstance(appConfigProvider.get());
  }

  public static CaseManagementFeatureDependencies_Factory create(
      Provider<AppConfig> appConfigProvider) {
    // Each create() call makes a separate factory wrapping the given provider.
    return new CaseManagementFeatureDependencies_Factory(appConfigProvider);
  }

  public static CaseManagementFeatureDependencies newInstance(AppConfig appConfig) {
    // Bypasses the provider, so the caller chooses the exact AppConfig.
    return new CaseManagementFeatureDependencies(appConfig);
  }
}
