/*
 * Assembles TradingViewConfigFactoryImpl from six collaborators: the account model, colors
 * factory, chart theme, Gson, language repository and app config. create stores one provider for
 * each; get pulls one value from every provider and passes them to newInstance, which forwards
 * them to the constructor in the same order. Nothing is cached, so each get queries all six
 * providers again and returns a new object.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.factories;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.features.terminal.impl.presentation.chart.web.models.TradingViewTheme;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingViewConfigFactoryImpl_Factory implements Factory<TradingViewConfigFactoryImpl> {
  /**
   * The provider fields are final and read only in get, so they cannot change after construction.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<TradingViewColorsFactory> colorsFactoryProvider;

  public final Provider<TradingViewTheme> themeProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<AppConfig> appConfigProvider;

  public TradingViewConfigFactoryImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<TradingViewColorsFactory> colorsFactoryProvider,
      Provider<TradingViewTheme> themeProvider, Provider<Gson> gsonProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.accountModelProvider = accountModelProvider;
    this.colorsFactoryProvider = colorsFactoryProvider;
    this.themeProvider = themeProvider;
    this.gsonProvider = gsonProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TradingViewConfigFactoryImpl get() {
    // Java evaluates these arguments left to right, starting with the account model, so if one
    // provider throws, the later providers are never queried and no object is built.
    return newInstance(accountModelProvider.get(), colorsFactoryProvider.get(), themeProvider.get(), gsonProvider.get(), languageRepositoryProvider.get(), appConfigProvider.get());
  }

  /**
   * Same as calling the constructor, and no provider is queried here; nothing is created until get
   * runs.
   */
  public static TradingViewConfigFactoryImpl_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<TradingViewColorsFactory> colorsFactoryProvider,
      Provider<TradingViewTheme> themeProvider, Provider<Gson> gsonProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new TradingViewConfigFactoryImpl_Factory(accountModelProvider, colorsFactoryProvider, themeProvider, gsonProvider, languageRepositoryProvider, appConfigProvider);
  }

  /**
   * Builds the config factory directly from ready values without any providers; get also ends
   * here, so construction happens in one place.
   */
  public static TradingViewConfigFactoryImpl newInstance(AccountModel accountModel,
      TradingViewColorsFactory colorsFactory, TradingViewTheme theme, Gson gson,
      LanguageRepository languageRepository, AppConfig appConfig) {
    return new TradingViewConfigFactoryImpl(accountModel, colorsFactory, theme, gson, languageRepository, appConfig);
  }
}
