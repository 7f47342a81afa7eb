/*
 * Supplies LordeRixInitDataFactoryProvider objects built from a LoginManager and an AppConfig. The
 * two provider fields are set once in the constructor and only read in get(), which hands both
 * resolved values to newInstance and returns a new object on each call.
 */
package com.miralio.android.pa.di.feature.kyc.widget;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a LordeRixInitDataFactoryProvider from a LoginManager and an AppConfig. Both are fetched
 * at get() time rather than when this factory is created.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LordeRixInitDataFactoryProvider_Factory implements Factory<LordeRixInitDataFactoryProvider> {
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public LordeRixInitDataFactoryProvider_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LordeRixInitDataFactoryProvider get() {
    // Arguments are resolved left to right, login manager first, and line up with the
    // constructor's parameter order of LoginManager then AppConfig.
    return newInstance(loginManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Takes the providers in the same order as the public constructor and wraps them in a new
   * factory on each call.
   */
  public static LordeRixInitDataFactoryProvider_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new LordeRixInitDataFactoryProvider_Factory(loginManagerProvider, appConfigProvider);
  }

  public static LordeRixInitDataFactoryProvider newInstance(LoginManager loginManager,
      AppConfig appConfig) {
    return new LordeRixInitDataFactoryProvider(loginManager, appConfig);
  }
}
