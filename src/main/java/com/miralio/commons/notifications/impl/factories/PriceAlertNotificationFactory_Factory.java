/*
 * Produces PriceAlertNotificationFactory objects from an Android Context, a NewAlertContext and
 * the use case that checks instrument support. get() resolves the three providers in that order
 * and passes the results to the constructor, returning a new object on each call.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertNotificationFactory_Factory implements Factory<PriceAlertNotificationFactory> {
  public final Provider<Context> contextProvider;

  /**
   * Whether price alert factories share one NewAlertContext depends on this provider.
   * NewAlertContext_Factory records singleton scope but creates a new object on every get().
   */
  public final Provider<NewAlertContext> newAlertContextProvider;

  public final Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider;

  public PriceAlertNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<NewAlertContext> newAlertContextProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.newAlertContextProvider = newAlertContextProvider;
    this.instrumentSupportedUseCaseProvider = instrumentSupportedUseCaseProvider;
  }

  @Override
  public PriceAlertNotificationFactory get() {
    // Nothing resolved here is kept, so two calls may receive different NewAlertContext objects if
    // the provider is unscoped.
    return newInstance(contextProvider.get(), newAlertContextProvider.get(), instrumentSupportedUseCaseProvider.get());
  }

  public static PriceAlertNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<NewAlertContext> newAlertContextProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider) {
    return new PriceAlertNotificationFactory_Factory(contextProvider, newAlertContextProvider, instrumentSupportedUseCaseProvider);
  }

  public static PriceAlertNotificationFactory newInstance(Context context,
      NewAlertContext newAlertContext,
      IsInstrumentSupportedUseCase instrumentSupportedUseCase) {
    return new PriceAlertNotificationFactory(context, newAlertContext, instrumentSupportedUseCase);
  }
}
