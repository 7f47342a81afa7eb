/*
 * Creates MarginCallNotificationImpl objects for Dagger, taking a messages overlay and a
 * margin-call listening use case from their providers on each get(). The values are passed to the
 * constructor through newInstance. create only stores the two providers, and nothing is fetched
 * until get() runs.
 */
package com.miralio.terminal.presentation.trade.margincall;

import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.terminal.domain.usecases.ListenMarginCallUseCase;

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

  /**
   * Returns a new notification object per call; whether the two dependencies are shared between
   * calls depends on how the component scopes their bindings.
   */
  @Override
  public MarginCallNotificationImpl get() {
    return newInstance(messagesOverlayProvider.get(), listenMarginCallUseCaseProvider.get());
  }

  public static MarginCallNotificationImpl_Factory create(
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<ListenMarginCallUseCase> listenMarginCallUseCaseProvider) {
    return new MarginCallNotificationImpl_Factory(messagesOverlayProvider, listenMarginCallUseCaseProvider);
  }

  /**
   * Builds the notification from ready objects without going through providers; the argument order
   * matches the constructor.
   */
  public static MarginCallNotificationImpl newInstance(MessagesOverlay messagesOverlay,
      ListenMarginCallUseCase listenMarginCallUseCase) {
    return new MarginCallNotificationImpl(messagesOverlay, listenMarginCallUseCase);
  }
}
