/*
 * Builds MarginCallNotificationImpl objects for Dagger from two providers, one for a
 * MessagesOverlay and one for a ListenMarginCallUseCase. The container calls create once to wrap
 * the providers, then calls get whenever it needs an instance; get asks both providers for their
 * current objects and passes them to newInstance, which is the only place the constructor is
 * called.
 */
package com.miralio.features.terminal.impl.presentation.margincall;

import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.features.terminal.api.domain.usecases.ListenMarginCallUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarginCallNotificationImpl_Factory implements Factory<MarginCallNotificationImpl> {
  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<ListenMarginCallUseCase> listenMarginCallUseCaseProvider;

  public MarginCallNotificationImpl_Factory(Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<ListenMarginCallUseCase> listenMarginCallUseCaseProvider) {
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.listenMarginCallUseCaseProvider = listenMarginCallUseCaseProvider;
  }

  @Override
  public MarginCallNotificationImpl get() {
    // Both providers are queried on every call and a new notification is built each time, so
    // whether the overlay or use case is shared depends on how those bindings are scoped.
    return newInstance(messagesOverlayProvider.get(), listenMarginCallUseCaseProvider.get());
  }

  public static MarginCallNotificationImpl_Factory create(
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<ListenMarginCallUseCase> listenMarginCallUseCaseProvider) {
    return new MarginCallNotificationImpl_Factory(messagesOverlayProvider, listenMarginCallUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can build
   * the notification without providers.
   */
  public static MarginCallNotificationImpl newInstance(MessagesOverlay messagesOverlay,
      ListenMarginCallUseCase listenMarginCallUseCase) {
    return new MarginCallNotificationImpl(messagesOverlay, listenMarginCallUseCase);
  }
}
