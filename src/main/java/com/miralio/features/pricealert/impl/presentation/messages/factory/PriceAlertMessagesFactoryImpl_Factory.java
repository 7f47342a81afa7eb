/*
 * Supplies PriceAlertMessagesFactoryImpl objects. create() or the constructor keeps a Context
 * provider and an InstrumentFormatter provider. Each get() reads both, context first, and passes
 * the pair to newInstance(), which calls the constructor. Nothing is cached, so every get() yields
 * a new object built from whatever the providers return at that moment.
 */
package com.miralio.features.pricealert.impl.presentation.messages.factory;

import android.content.Context;

import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertMessagesFactoryImpl_Factory implements Factory<PriceAlertMessagesFactoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public PriceAlertMessagesFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PriceAlertMessagesFactoryImpl get() {
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  public static PriceAlertMessagesFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<InstrumentFormatter> formatterProvider) {
    return new PriceAlertMessagesFactoryImpl_Factory(contextProvider, formatterProvider);
  }

  /**
   * Static, so code that already holds a Context and a formatter can build the object without a
   * factory or any providers.
   */
  public static PriceAlertMessagesFactoryImpl newInstance(Context context,
      InstrumentFormatter formatter) {
    return new PriceAlertMessagesFactoryImpl(context, formatter);
  }
}
