/*
 * Builds MissTerminalComponentInitializer objects for Dagger from three dependency providers: an
 * account model, a base connection provider and a connection state context. The component makes
 * the factory once through create or the constructor. Each later get call draws one value from
 * every provider and passes them to newInstance, the single place the constructor runs.
 */
package com.miralio.android.pa.terminal.di.component.initializer;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.base.BaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is TerminalScope and the recorded qualifier is MissQuotes; this class caches
 * nothing, so any reuse of one initializer within that scope is up to the component holding the
 * factory.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.MissQuotes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MissTerminalComponentInitializer_Factory implements Factory<MissTerminalComponentInitializer> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<BaseProvider> baseProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public MissTerminalComponentInitializer_Factory(Provider<AccountModel> accountModelProvider,
      Provider<BaseProvider> baseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    this.accountModelProvider = accountModelProvider;
    this.baseProvider = baseProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
  }

  // The providers are asked in argument order, account first, so a provider that throws stops the
  // later ones from being asked; every successful call builds a new initializer.
  @Override
  public MissTerminalComponentInitializer get() {
    return newInstance(accountModelProvider.get(), baseProvider.get(), connectionStateContextProvider.get());
  }

  public static MissTerminalComponentInitializer_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<BaseProvider> baseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    return new MissTerminalComponentInitializer_Factory(accountModelProvider, baseProvider, connectionStateContextProvider);
  }

  // Being static, this lets the component construct the initializer from values it already holds,
  // without going through the providers.
  public static MissTerminalComponentInitializer newInstance(AccountModel accountModel,
      BaseProvider baseProvider, ConnectionStateContext connectionStateContext) {
    return new MissTerminalComponentInitializer(accountModel, baseProvider, connectionStateContext);
  }
}
