/*
 * Builds TradingViewConfigFactoryImpl objects from six dependencies: an account model, a colors
 * factory, a theme, a terminal config, a Gson instance and a language repository. Each dependency
 * is held as a Provider. get() pulls one value from every provider and passes them to
 * newInstance(), which calls the constructor. create() wraps a given set of providers in a new
 * factory, and newInstance() lets a caller that already holds the six values skip the providers.
 */
package com.miralio.terminal.presentation.chart.web.factory;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.presentation.chart.web.model.TradingViewTheme;
import com.google.gson.Gson;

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
public final class TradingViewConfigFactoryImpl_Factory implements Factory<TradingViewConfigFactoryImpl> {
  // The six provider fields are final and set only in the constructor. Their declaration order
  // matches the argument order of newInstance() and of the TradingViewConfigFactoryImpl
  // constructor.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<TradingViewColorsFactory> colorsFactoryProvider;

  public final Provider<TradingViewTheme> themeProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public TradingViewConfigFactoryImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<TradingViewColorsFactory> colorsFactoryProvider,
      Provider<TradingViewTheme> themeProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.accountModelProvider = accountModelProvider;
    this.colorsFactoryProvider = colorsFactoryProvider;
    this.themeProvider = themeProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.gsonProvider = gsonProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  // Java evaluates arguments left to right, so providers are asked in a fixed order,
  // accountModelProvider first and languageRepositoryProvider last. Nothing is cached, so each
  // call returns a new TradingViewConfigFactoryImpl.
  @Override
  public TradingViewConfigFactoryImpl get() {
    return newInstance(accountModelProvider.get(), colorsFactoryProvider.get(), themeProvider.get(), terminalConfigProvider.get(), gsonProvider.get(), languageRepositoryProvider.get());
  }

  // Unlike the no-dependency factories in this package, create() returns a new factory on every
  // call rather than a shared one.
  public static TradingViewConfigFactoryImpl_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<TradingViewColorsFactory> colorsFactoryProvider,
      Provider<TradingViewTheme> themeProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new TradingViewConfigFactoryImpl_Factory(accountModelProvider, colorsFactoryProvider, themeProvider, terminalConfigProvider, gsonProvider, languageRepositoryProvider);
  }

  public static TradingViewConfigFactoryImpl newInstance(AccountModel accountModel,
      TradingViewColorsFactory colorsFactory, TradingViewTheme theme,
      TerminalConfig terminalConfig, Gson gson, LanguageRepository languageRepository) {
    return new TradingViewConfigFactoryImpl(accountModel, colorsFactory, theme, terminalConfig, gson, languageRepository);
  }
}
