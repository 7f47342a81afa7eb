/*
 * Creates RetailTerminalComponentInitializer objects from an account model, two separate base
 * connection providers and a connection state context. The two BaseProvider dependencies share one
 * type and are told apart only by qualifier and by position: quotes comes second, events third.
 * Each get resolves all four providers and hands the values to newInstance.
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
 * Two qualifiers are recorded because the initializer takes two BaseProvider bindings,
 * RetailQuotes for the quotes connection and RetailEvents for the events connection; the recorded
 * scope is TerminalScope.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata({
    "com.miralio.terminal.connection.di.annotation.RetailQuotes",
    "com.miralio.terminal.connection.di.annotation.RetailEvents"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetailTerminalComponentInitializer_Factory implements Factory<RetailTerminalComponentInitializer> {
  public final Provider<AccountModel> accountModelProvider;

  // Source of the quotes connection; it has the same type as eventsBaseProvider, so only its
  // position in the constructor and create keeps it apart.
  public final Provider<BaseProvider> quotesBaseProvider;

  public final Provider<BaseProvider> eventsBaseProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public RetailTerminalComponentInitializer_Factory(Provider<AccountModel> accountModelProvider,
      Provider<BaseProvider> quotesBaseProvider, Provider<BaseProvider> eventsBaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    this.accountModelProvider = accountModelProvider;
    this.quotesBaseProvider = quotesBaseProvider;
    this.eventsBaseProvider = eventsBaseProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
  }

  @Override
  public RetailTerminalComponentInitializer get() {
    // Argument order must stay account, quotes, events, state; swapping the two BaseProvider
    // values still compiles but hands the events connection to the quotes slot.
    return newInstance(accountModelProvider.get(), quotesBaseProvider.get(), eventsBaseProvider.get(), connectionStateContextProvider.get());
  }

  public static RetailTerminalComponentInitializer_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<BaseProvider> quotesBaseProvider,
      Provider<BaseProvider> eventsBaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider) {
    return new RetailTerminalComponentInitializer_Factory(accountModelProvider, quotesBaseProvider, eventsBaseProvider, connectionStateContextProvider);
  }

  // Used directly when the component already holds the four values; the same quotes-before-events
  // order rule applies as in get.
  public static RetailTerminalComponentInitializer newInstance(AccountModel accountModel,
      BaseProvider quotesBaseProvider, BaseProvider eventsBaseProvider,
      ConnectionStateContext connectionStateContext) {
    return new RetailTerminalComponentInitializer(accountModel, quotesBaseProvider, eventsBaseProvider, connectionStateContext);
  }
}
