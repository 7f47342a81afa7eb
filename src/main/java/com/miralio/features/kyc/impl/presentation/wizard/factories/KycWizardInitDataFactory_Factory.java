/*
 * Supplies KycWizardInitDataFactory instances built from Gson, app config, the login manager and
 * the language repository. get() resolves the four providers and passes their values to
 * newInstance(), which calls the constructor. create() only stores the providers.
 */
package com.miralio.features.kyc.impl.presentation.wizard.factories;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this factory constructs a new KycWizardInitDataFactory on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycWizardInitDataFactory_Factory implements Factory<KycWizardInitDataFactory> {
  public final Provider<Gson> gsonProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public KycWizardInitDataFactory_Factory(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public KycWizardInitDataFactory get() {
    // All four providers are called on each get(), in constructor order; nothing is cached between
    // calls.
    return newInstance(gsonProvider.get(), appConfigProvider.get(), loginManagerProvider.get(), languageRepositoryProvider.get());
  }

  public static KycWizardInitDataFactory_Factory create(Provider<Gson> gsonProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new KycWizardInitDataFactory_Factory(gsonProvider, appConfigProvider, loginManagerProvider, languageRepositoryProvider);
  }

  /**
   * Takes the same first three parameters as the LordeRix init-data factory, with
   * LanguageRepository added last. The order must track the KycWizardInitDataFactory constructor.
   */
  public static KycWizardInitDataFactory newInstance(Gson gson, AppConfig appConfig,
      LoginManager loginManager, LanguageRepository languageRepository) {
    return new KycWizardInitDataFactory(gson, appConfig, loginManager, languageRepository);
  }
}
