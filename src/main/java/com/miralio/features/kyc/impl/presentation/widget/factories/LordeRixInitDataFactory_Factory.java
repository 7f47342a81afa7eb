package com.miralio.features.kyc.impl.presentation.widget.factories;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped. Each get() returns a new
 * LordeRixInitDataFactory built from freshly fetched Gson, AppConfig and LoginManager values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LordeRixInitDataFactory_Factory implements Factory<LordeRixInitDataFactory> {
  public final Provider<Gson> gsonProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public LordeRixInitDataFactory_Factory(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LordeRixInitDataFactory get() {
    return newInstance(gsonProvider.get(), appConfigProvider.get(), loginManagerProvider.get());
  }

  public static LordeRixInitDataFactory_Factory create(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider) {
    return new LordeRixInitDataFactory_Factory(gsonProvider, appConfigProvider, loginManagerProvider);
  }

  /**
   * Static builder for callers that already hold the dependencies. The parameter order mirrors the
   * LordeRixInitDataFactory constructor and must change with it.
   */
  public static LordeRixInitDataFactory newInstance(Gson gson, AppConfig appConfig,
      LoginManager loginManager) {
    return new LordeRixInitDataFactory(gson, appConfig, loginManager);
  }
}
