/*
 * Supplies MessagesActivityLifecycleListener objects for Dagger from a CoroutineDispatchers
 * provider and a MessagesOverlay provider. get resolves the dispatchers first, then the overlay,
 * and hands both to newInstance, which calls the constructor. ScopeMetadata is empty, so the
 * binding is unscoped and each get returns a distinct listener.
 */
package com.miralio.android.pa.service;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.presentation.messages.MessagesOverlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesActivityLifecycleListener_Factory implements Factory<MessagesActivityLifecycleListener> {
  /**
   * Kept as a Provider rather than a value, so each get asks the binding again; the overlay
   * provider below works the same way.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public MessagesActivityLifecycleListener_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  @Override
  public MessagesActivityLifecycleListener get() {
    return newInstance(coroutineDispatchersProvider.get(), messagesOverlayProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the parameterless factory in this package, no
   * shared instance is kept, because each factory holds its own providers.
   */
  public static MessagesActivityLifecycleListener_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new MessagesActivityLifecycleListener_Factory(coroutineDispatchersProvider, messagesOverlayProvider);
  }

  public static MessagesActivityLifecycleListener newInstance(
      CoroutineDispatchers coroutineDispatchers, MessagesOverlay messagesOverlay) {
    return new MessagesActivityLifecycleListener(coroutineDispatchers, messagesOverlay);
  }
}
