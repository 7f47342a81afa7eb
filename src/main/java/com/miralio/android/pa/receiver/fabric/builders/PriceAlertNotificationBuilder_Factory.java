/*
 * Creates PriceAlertNotificationBuilder objects from a Context, a NewAlertContext and an
 * IsInstrumentSupportedUseCase. The factory holds a provider for each. get() fetches one value per
 * provider, in that order, and passes them through newInstance to the builder's constructor. The
 * factory is unscoped, so it returns a new builder on every call.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import android.content.Context;

import com.miralio.android.pa.cases.IsInstrumentSupportedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertNotificationBuilder_Factory implements Factory<PriceAlertNotificationBuilder> {
  public final Provider<Context> contextProvider;

  /**
   * NewAlertContext_Factory carries javax.inject.Singleton scope metadata, but this factory still
   * calls get() on the provider once per builder. Any sharing of one NewAlertContext across
   * builders depends on what this provider returns.
   */
  public final Provider<NewAlertContext> newAlertContextProvider;

  public final Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider;

  public PriceAlertNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NewAlertContext> newAlertContextProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.newAlertContextProvider = newAlertContextProvider;
    this.isInstrumentSupportedUseCaseProvider = isInstrumentSupportedUseCaseProvider;
  }

  @Override
  public PriceAlertNotificationBuilder get() {
    return newInstance(contextProvider.get(), newAlertContextProvider.get(), isInstrumentSupportedUseCaseProvider.get());
  }

  /**
   * Does no work beyond the constructor call.
   */
  public static PriceAlertNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NewAlertContext> newAlertContextProvider,
      Provider<IsInstrumentSupportedUseCase> isInstrumentSupportedUseCaseProvider) {
    return new PriceAlertNotificationBuilder_Factory(contextProvider, newAlertContextProvider, isInstrumentSupportedUseCaseProvider);
  }

  public static PriceAlertNotificationBuilder newInstance(Context context,
      NewAlertContext newAlertContext,
      IsInstrumentSupportedUseCase isInstrumentSupportedUseCase) {
    return new PriceAlertNotificationBuilder(context, newAlertContext, isInstrumentSupportedUseCase);
  }
}
