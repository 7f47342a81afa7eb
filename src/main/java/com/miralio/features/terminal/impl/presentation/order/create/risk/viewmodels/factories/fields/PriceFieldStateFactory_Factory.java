/*
 * Creates PriceFieldStateFactory objects from a single QuotesProvider dependency, which is
 * resolved only when get is called.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields;

import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceFieldStateFactory_Factory implements Factory<PriceFieldStateFactory> {
  public final Provider<QuotesProvider> quotesProvider;

  public PriceFieldStateFactory_Factory(Provider<QuotesProvider> quotesProvider) {
    this.quotesProvider = quotesProvider;
  }

  @Override
  public PriceFieldStateFactory get() {
    // Queries quotesProvider on every call and returns a new PriceFieldStateFactory each time,
    // built around whatever that provider yields at that moment.
    return newInstance(quotesProvider.get());
  }

  public static PriceFieldStateFactory_Factory create(Provider<QuotesProvider> quotesProvider) {
    return new PriceFieldStateFactory_Factory(quotesProvider);
  }

  public static PriceFieldStateFactory newInstance(QuotesProvider quotesProvider) {
    return new PriceFieldStateFactory(quotesProvider);
  }
}
