/*
 * Dagger Factory for UserConfig. It combines the current Profile with a UserConfigProvider by
 * calling ProfileModule.provideUserConfig. get() resolves profileProvider first, then
 * userConfigProviderProvider, and passes both to the static helper, which rejects a null config.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.android.pa.api.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideUserConfigFactory implements Factory<UserConfig> {
  public final ProfileModule module;

  public final Provider<Profile> profileProvider;

  /**
   * Provider of a UserConfigProvider; the doubled name follows from wrapping a type that already
   * ends in Provider.
   */
  public final Provider<UserConfigProvider> userConfigProviderProvider;

  public ProfileModule_ProvideUserConfigFactory(ProfileModule module,
      Provider<Profile> profileProvider, Provider<UserConfigProvider> userConfigProviderProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.userConfigProviderProvider = userConfigProviderProvider;
  }

  public static ProfileModule_ProvideUserConfigFactory create(ProfileModule module,
      Provider<Profile> profileProvider, Provider<UserConfigProvider> userConfigProviderProvider) {
    return new ProfileModule_ProvideUserConfigFactory(module, profileProvider, userConfigProviderProvider);
  }

  /**
   * Both arguments must already be resolved; checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static UserConfig provideUserConfig(ProfileModule instance, Profile profile,
      UserConfigProvider userConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserConfig(profile, userConfigProvider));
  }

  @Override
  public UserConfig get() {
    return provideUserConfig(module, profileProvider.get(), userConfigProviderProvider.get());
  }
}
