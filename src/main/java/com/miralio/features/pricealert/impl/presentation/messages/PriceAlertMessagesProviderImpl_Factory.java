/*
 * Supplies PriceAlertMessagesProviderImpl objects built from a PriceAlertProvider and a
 * PriceAlertMessagesFactory. get() resolves both providers in that order and passes them through
 * newInstance to the constructor, creating a new object on every call.
 */
package com.miralio.features.pricealert.impl.presentation.messages;

import com.miralio.features.pricealert.impl.presentation.messages.factory.PriceAlertMessagesFactory;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertMessagesProviderImpl_Factory implements Factory<PriceAlertMessagesProviderImpl> {
  /**
   * Providers are only stored here; nothing is resolved until get(), so a null provider fails
   * there rather than at construction.
   */
  public final Provider<PriceAlertProvider> priceAlertProviderProvider;

  public final Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider;

  public PriceAlertMessagesProviderImpl_Factory(
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider) {
    this.priceAlertProviderProvider = priceAlertProviderProvider;
    this.priceAlertMessagesFactoryProvider = priceAlertMessagesFactoryProvider;
  }

  public static PriceAlertMessagesProviderImpl_Factory create(
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<PriceAlertMessagesFactory> priceAlertMessagesFactoryProvider) {
    return new PriceAlertMessagesProviderImpl_Factory(priceAlertProviderProvider, priceAlertMessagesFactoryProvider);
  }

  /**
   * Lets callers build the object from values they already hold, in the constructor's argument
   * order, without going through providers.
   */
  public static PriceAlertMessagesProviderImpl newInstance(PriceAlertProvider priceAlertProvider,
      PriceAlertMessagesFactory priceAlertMessagesFactory) {
    return new PriceAlertMessagesProviderImpl(priceAlertProvider, priceAlertMessagesFactory);
  }

  @Override
  public PriceAlertMessagesProviderImpl get() {
    return newInstance(priceAlertProviderProvider.get(), priceAlertMessagesFactoryProvider.get());
  }
}
