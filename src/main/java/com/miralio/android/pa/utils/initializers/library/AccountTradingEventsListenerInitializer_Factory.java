/*
 * Builds AccountTradingEventsListenerInitializer objects for Dagger's object graph. The factory
 * keeps one provider for the listener. Each get() call pulls a listener from it and hands it to
 * the static newInstance, which just calls the constructor.
 */
package com.miralio.android.pa.utils.initializers.library;

import com.miralio.android.pa.service.events.trading.AccountTradingEventsListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTradingEventsListenerInitializer_Factory implements Factory<AccountTradingEventsListenerInitializer> {
  /**
   * Consulted once per get() call; whether that yields a fresh or a shared listener depends on how
   * the binding behind this provider is scoped.
   */
  public final Provider<AccountTradingEventsListener> listenerProvider;

  public AccountTradingEventsListenerInitializer_Factory(
      Provider<AccountTradingEventsListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AccountTradingEventsListenerInitializer get() {
    return newInstance(listenerProvider.get());
  }

  public static AccountTradingEventsListenerInitializer_Factory create(
      Provider<AccountTradingEventsListener> listenerProvider) {
    return new AccountTradingEventsListenerInitializer_Factory(listenerProvider);
  }

  public static AccountTradingEventsListenerInitializer newInstance(
      AccountTradingEventsListener listener) {
    return new AccountTradingEventsListenerInitializer(listener);
  }
}
