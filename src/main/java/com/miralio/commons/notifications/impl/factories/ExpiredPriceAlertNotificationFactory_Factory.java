/*
 * Produces ExpiredPriceAlertNotificationFactory objects from three dependencies: an Android
 * Context, a FormatRepository and the use case that checks whether an instrument is supported.
 * create() keeps the three providers. get() resolves them in that order and passes the results to
 * the constructor, so each call gives a new object. No scope is recorded, so this factory never
 * shares its results.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import com.miralio.commons.notifications.impl.factories.cases.IsInstrumentSupportedUseCase;
import com.miralio.features.terminal.api.data.repositories.FormatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiredPriceAlertNotificationFactory_Factory implements Factory<ExpiredPriceAlertNotificationFactory> {
  public final Provider<Context> contextProvider;

  /**
   * The order here differs from NewsNotificationFactory_Factory, where the use case comes before
   * the repository. Each factory must follow its own constructor's order.
   */
  public final Provider<FormatRepository> formatRepositoryProvider;

  public final Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider;

  public ExpiredPriceAlertNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
    this.instrumentSupportedUseCaseProvider = instrumentSupportedUseCaseProvider;
  }

  @Override
  public ExpiredPriceAlertNotificationFactory get() {
    // A failure in an earlier provider stops the later ones from being asked.
    return newInstance(contextProvider.get(), formatRepositoryProvider.get(), instrumentSupportedUseCaseProvider.get());
  }

  public static ExpiredPriceAlertNotificationFactory_Factory create(
      Provider<Context> contextProvider, Provider<FormatRepository> formatRepositoryProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider) {
    return new ExpiredPriceAlertNotificationFactory_Factory(contextProvider, formatRepositoryProvider, instrumentSupportedUseCaseProvider);
  }

  public static ExpiredPriceAlertNotificationFactory newInstance(Context context,
      FormatRepository formatRepository,
      IsInstrumentSupportedUseCase instrumentSupportedUseCase) {
    return new ExpiredPriceAlertNotificationFactory(context, formatRepository, instrumentSupportedUseCase);
  }
}
