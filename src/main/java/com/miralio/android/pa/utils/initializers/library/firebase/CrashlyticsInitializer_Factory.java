/*
 * Creates CrashlyticsInitializer objects from four dependencies: the BuildConfig, a
 * ProfileManager, a LoginManager and a HashFactory. Each dependency sits behind its own provider.
 * get() resolves them in that order and hands them to newInstance, which calls the constructor
 * with matching parameters. create() and the public constructor are equivalent, since both just
 * capture the providers.
 */
package com.miralio.android.pa.utils.initializers.library.firebase;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.hash.api.HashFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsInitializer_Factory implements Factory<CrashlyticsInitializer> {
  /**
   * Named configProvider here but typed as BuildConfig; AppsFlayerInitializer_Factory holds the
   * same type under buildConfigProvider, alongside a separate AppConfig.
   */
  public final Provider<BuildConfig> configProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<HashFactory> hashFactoryProvider;

  public CrashlyticsInitializer_Factory(Provider<BuildConfig> configProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HashFactory> hashFactoryProvider) {
    this.configProvider = configProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.hashFactoryProvider = hashFactoryProvider;
  }

  @Override
  public CrashlyticsInitializer get() {
    // Both managers are fetched on every call, so an unscoped binding for either would give each
    // initializer its own new manager.
    return newInstance(configProvider.get(), profileManagerProvider.get(), loginManagerProvider.get(), hashFactoryProvider.get());
  }

  public static CrashlyticsInitializer_Factory create(Provider<BuildConfig> configProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HashFactory> hashFactoryProvider) {
    return new CrashlyticsInitializer_Factory(configProvider, profileManagerProvider, loginManagerProvider, hashFactoryProvider);
  }

  /**
   * Parameter order (config, profile manager, login manager, hash factory) must stay aligned with
   * the constructor and with the argument list in get().
   */
  public static CrashlyticsInitializer newInstance(BuildConfig config,
      ProfileManager profileManager, LoginManager loginManager, HashFactory hashFactory) {
    return new CrashlyticsInitializer(config, profileManager, loginManager, hashFactory);
  }
}
