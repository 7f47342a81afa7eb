/*
 * Constructs DataWidgetIframeRepository for Dagger from four dependencies: the widget iframe API,
 * the language repository, the login manager and the app config. The providers are stored at
 * construction and not resolved until get(). This lets the graph be wired before any dependency
 * exists, and each repository receives whatever the bindings return when it is created.
 */
package com.miralio.widgetiframe.impl.data.repositories;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.widgetiframe.impl.data.apis.WidgetIframeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataWidgetIframeRepository_Factory implements Factory<DataWidgetIframeRepository> {
  public final Provider<WidgetIframeApi> apiProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AppConfig> configProvider;

  public DataWidgetIframeRepository_Factory(Provider<WidgetIframeApi> apiProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> configProvider) {
    this.apiProvider = apiProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DataWidgetIframeRepository get() {
    // The providers are called left to right in the constructor's parameter order. A binding that
    // throws stops construction before any later provider is touched.
    return newInstance(apiProvider.get(), languageRepositoryProvider.get(), loginManagerProvider.get(), configProvider.get());
  }

  public static DataWidgetIframeRepository_Factory create(Provider<WidgetIframeApi> apiProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AppConfig> configProvider) {
    return new DataWidgetIframeRepository_Factory(apiProvider, languageRepositoryProvider, loginManagerProvider, configProvider);
  }

  /**
   * This static path takes values that are already resolved, so it skips the providers entirely.
   * Callers must pass the four values in the same order as the constructor.
   */
  public static DataWidgetIframeRepository newInstance(WidgetIframeApi api,
      LanguageRepository languageRepository, LoginManager loginManager, AppConfig config) {
    return new DataWidgetIframeRepository(api, languageRepository, loginManager, config);
  }
}
