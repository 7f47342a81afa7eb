/*
 * Supplies the Boolean qualified as IsQuotesFiltrationEnabled, which the RetailBaseProviders
 * module computes from the current AccountModel and ExperimentManager. get() resolves both inputs
 * on each call and boxes the primitive boolean that the module returns. The same qualifier appears
 * on the retail quotes factory, which takes a Boolean input.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.terminal.connection.annotation.IsQuotesFiltrationEnabled")
@DaggerGenerated
public final class TerminalProvidersModule_RetailBaseProviders_ProvideIsQuotesFiltrationEnabledFactory implements Factory<Boolean> {
  public final TerminalProvidersModule.RetailBaseProviders providers;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public TerminalProvidersModule_RetailBaseProviders_ProvideIsQuotesFiltrationEnabledFactory(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<AccountModel> accountModelProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.providers = providers;
    this.accountModelProvider = accountModelProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public Boolean get() {
    // The boolean from the static helper is autoboxed here to satisfy Factory<Boolean>, and the
    // AccountModel is resolved before the ExperimentManager.
    return provideIsQuotesFiltrationEnabled(providers, accountModelProvider.get(), experimentManagerProvider.get());
  }

  public static TerminalProvidersModule_RetailBaseProviders_ProvideIsQuotesFiltrationEnabledFactory create(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<AccountModel> accountModelProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new TerminalProvidersModule_RetailBaseProviders_ProvideIsQuotesFiltrationEnabledFactory(providers, accountModelProvider, experimentManagerProvider);
  }

  public static boolean provideIsQuotesFiltrationEnabled(
      TerminalProvidersModule.RetailBaseProviders instance, AccountModel accountModel,
      ExperimentManager experimentManager) {
    // Unlike the factories that return objects, this one makes no null check, because a primitive
    // boolean cannot be null; the module's decision from the account and experiment state is
    // returned as is.
    return instance.provideIsQuotesFiltrationEnabled(accountModel, experimentManager);
  }
}
