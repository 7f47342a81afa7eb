/*
 * Builds GetLossWarningModelUseCase objects for Dagger from a UserConfig and a ProfileManager.
 * Each is fetched from its stored provider when get() runs and handed to the constructor through
 * newInstance.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.profile.ProfileManager;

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
public final class GetLossWarningModelUseCase_Factory implements Factory<GetLossWarningModelUseCase> {
  // Not queried until get() runs; the factory holds the provider, not a UserConfig.
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public GetLossWarningModelUseCase_Factory(Provider<UserConfig> userConfigProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.userConfigProvider = userConfigProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public GetLossWarningModelUseCase get() {
    // The UserConfig is requested before the ProfileManager, and a new use case is built on every
    // call.
    return newInstance(userConfigProvider.get(), profileManagerProvider.get());
  }

  public static GetLossWarningModelUseCase_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new GetLossWarningModelUseCase_Factory(userConfigProvider, profileManagerProvider);
  }

  // Builds the use case from values the caller already holds, skipping both providers.
  public static GetLossWarningModelUseCase newInstance(UserConfig userConfig,
      ProfileManager profileManager) {
    return new GetLossWarningModelUseCase(userConfig, profileManager);
  }
}
