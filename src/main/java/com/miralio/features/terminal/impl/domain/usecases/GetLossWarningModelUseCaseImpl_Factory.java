/*
 * Builds GetLossWarningModelUseCaseImpl objects for the Dagger graph from a UserConfig and a
 * ProfileManager, each taken from its own provider. The component calls create once with both
 * providers and keeps the factory. It later calls get whenever it needs the use case, and get
 * resolves both providers and hands the values to newInstance, which runs the constructor.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLossWarningModelUseCaseImpl_Factory implements Factory<GetLossWarningModelUseCaseImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public GetLossWarningModelUseCaseImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.userConfigProvider = userConfigProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Resolves both providers on every call and builds a new use case each time. Any sharing of
   * instances comes from how the component scopes those providers or wraps this factory, not from
   * here.
   */
  @Override
  public GetLossWarningModelUseCaseImpl get() {
    return newInstance(userConfigProvider.get(), profileManagerProvider.get());
  }

  public static GetLossWarningModelUseCaseImpl_Factory create(
      Provider<UserConfig> userConfigProvider, Provider<ProfileManager> profileManagerProvider) {
    return new GetLossWarningModelUseCaseImpl_Factory(userConfigProvider, profileManagerProvider);
  }

  public static GetLossWarningModelUseCaseImpl newInstance(UserConfig userConfig,
      ProfileManager profileManager) {
    return new GetLossWarningModelUseCaseImpl(userConfig, profileManager);
  }
}
