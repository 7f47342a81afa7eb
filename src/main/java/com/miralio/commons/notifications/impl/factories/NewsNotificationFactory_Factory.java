/*
 * Produces NewsNotificationFactory objects from four dependencies: an Android Context, the user
 * configuration provider, the use case that checks instrument support and a FormatRepository.
 * create() stores the providers, and get() resolves them only when it runs, in that order. Each
 * call builds a separate object.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import com.miralio.commons.config.user.api.UserConfigProvider;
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
public final class NewsNotificationFactory_Factory implements Factory<NewsNotificationFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public final Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider;

  /**
   * Resolved last in get(), after the use case, matching the order of the NewsNotificationFactory
   * constructor.
   */
  public final Provider<FormatRepository> formatRepositoryProvider;

  public NewsNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider,
      Provider<FormatRepository> formatRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
    this.instrumentSupportedUseCaseProvider = instrumentSupportedUseCaseProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public NewsNotificationFactory get() {
    // No value is checked or cached, so whatever each provider returns, null included, goes to the
    // constructor.
    return newInstance(contextProvider.get(), userConfigProvider.get(), instrumentSupportedUseCaseProvider.get(), formatRepositoryProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are only stored.
   */
  public static NewsNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider,
      Provider<IsInstrumentSupportedUseCase> instrumentSupportedUseCaseProvider,
      Provider<FormatRepository> formatRepositoryProvider) {
    return new NewsNotificationFactory_Factory(contextProvider, userConfigProvider, instrumentSupportedUseCaseProvider, formatRepositoryProvider);
  }

  /**
   * Lets callers with resolved values build the object directly. The constructor fixes the
   * argument order, and get() relies on it.
   */
  public static NewsNotificationFactory newInstance(Context context,
      UserConfigProvider userConfigProvider,
      IsInstrumentSupportedUseCase instrumentSupportedUseCase, FormatRepository formatRepository) {
    return new NewsNotificationFactory(context, userConfigProvider, instrumentSupportedUseCase, formatRepository);
  }
}
