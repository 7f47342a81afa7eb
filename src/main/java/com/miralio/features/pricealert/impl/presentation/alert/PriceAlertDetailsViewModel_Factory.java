/*
 * Creates PriceAlertDetailsViewModel instances from seven providers: a String, the price-alert id
 * context, a details factory, the terminal connection, coroutine dispatchers, a price-alert
 * provider and a messages factory. get() resolves every provider at call time and passes the
 * values positionally to newInstance, which calls the view model constructor. Nothing is cached,
 * so each get() yields a new view model. create() and the constructor only store the providers, so
 * building this factory does not touch the connection or any other dependency.
 */
package com.miralio.features.pricealert.impl.presentation.alert;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactory;
import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertDetailsViewModel_Factory implements Factory<PriceAlertDetailsViewModel> {
  // Named for its type only; its value becomes the first constructor argument of the view model.
  public final Provider<String> stringProvider;

  public final Provider<PriceAlertIdContext> idContextProvider;

  public final Provider<PriceAlertDetailsFactory> detailsFactoryProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // The field name differs from the type name; it supplies the PriceAlertProvider passed as the
  // sixth constructor argument.
  public final Provider<PriceAlertProvider> alertProvider;

  public final Provider<PriceAlertMessagesFactory> messagesFactoryProvider;

  public PriceAlertDetailsViewModel_Factory(Provider<String> stringProvider,
      Provider<PriceAlertIdContext> idContextProvider,
      Provider<PriceAlertDetailsFactory> detailsFactoryProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PriceAlertProvider> alertProvider,
      Provider<PriceAlertMessagesFactory> messagesFactoryProvider) {
    this.stringProvider = stringProvider;
    this.idContextProvider = idContextProvider;
    this.detailsFactoryProvider = detailsFactoryProvider;
    this.connectionProvider = connectionProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.alertProvider = alertProvider;
    this.messagesFactoryProvider = messagesFactoryProvider;
  }

  @Override
  public PriceAlertDetailsViewModel get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // construction before the later providers are touched.
    return newInstance(stringProvider.get(), idContextProvider.get(), detailsFactoryProvider.get(), connectionProvider.get(), dispatchersProvider.get(), alertProvider.get(), messagesFactoryProvider.get());
  }

  public static PriceAlertDetailsViewModel_Factory create(Provider<String> stringProvider,
      Provider<PriceAlertIdContext> idContextProvider,
      Provider<PriceAlertDetailsFactory> detailsFactoryProvider,
      Provider<TerminalConnection> connectionProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PriceAlertProvider> alertProvider,
      Provider<PriceAlertMessagesFactory> messagesFactoryProvider) {
    return new PriceAlertDetailsViewModel_Factory(stringProvider, idContextProvider, detailsFactoryProvider, connectionProvider, dispatchersProvider, alertProvider, messagesFactoryProvider);
  }

  public static PriceAlertDetailsViewModel newInstance(String string, PriceAlertIdContext idContext,
      PriceAlertDetailsFactory detailsFactory, TerminalConnection connection,
      CoroutineDispatchers dispatchers, PriceAlertProvider alertProvider,
      PriceAlertMessagesFactory messagesFactory) {
    // Argument order must match the view model constructor, so reordering its parameters means
    // updating this call and get() together.
    return new PriceAlertDetailsViewModel(string, idContext, detailsFactory, connection, dispatchers, alertProvider, messagesFactory);
  }
}
