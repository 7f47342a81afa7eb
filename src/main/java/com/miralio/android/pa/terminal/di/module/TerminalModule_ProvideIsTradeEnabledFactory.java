/*
 * Computes the trading-enabled flag: on each get it fetches the AccountModel and AppConfig from
 * their providers and asks TerminalModule.provideIsTradeEnabled to combine them. The result is
 * recorded under the IsTradingEnabled qualifier and TerminalScope. That is the same qualifier
 * under which ProvideConnectionTypeFactory reads a Provider of Boolean.
 */
package com.miralio.android.pa.terminal.di.module;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.terminal.connection.annotation.IsTradingEnabled")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalModule_ProvideIsTradeEnabledFactory implements Factory<Boolean> {
  public final TerminalModule module;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AppConfig> appConfigProvider;

  public TerminalModule_ProvideIsTradeEnabledFactory(TerminalModule module,
      Provider<AccountModel> accountModelProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // The account is fetched before the app config; the primitive result of provideIsTradeEnabled is
  // boxed to Boolean here to satisfy the Factory type.
  @Override
  public Boolean get() {
    return provideIsTradeEnabled(module, accountModelProvider.get(), appConfigProvider.get());
  }

  public static TerminalModule_ProvideIsTradeEnabledFactory create(TerminalModule module,
      Provider<AccountModel> accountModelProvider, Provider<AppConfig> appConfigProvider) {
    return new TerminalModule_ProvideIsTradeEnabledFactory(module, accountModelProvider, appConfigProvider);
  }

  // Unlike the other module factories in this package, there is no null check, because a primitive
  // boolean cannot be null.
  public static boolean provideIsTradeEnabled(TerminalModule instance, AccountModel accountModel,
      AppConfig appConfig) {
    return instance.provideIsTradeEnabled(accountModel, appConfig);
  }
}
