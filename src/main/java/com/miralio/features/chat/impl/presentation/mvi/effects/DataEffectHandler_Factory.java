/*
 * Creates DataEffectHandler objects from four injected providers: coroutine dispatchers, the chat
 * repository, a clipboard and a timer. The factory only stores the providers, and each get call
 * resolves all four and passes them through newInstance to the handler's constructor. Every get
 * yields a new handler, while whether the dependencies it receives are shared or fresh depends on
 * how each provider is bound.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects;

import com.miralio.clipboard.api.Clipboard;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.chat.impl.domain.repositories.ChatRepository;
import com.miralio.features.chat.impl.domain.timer.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataEffectHandler_Factory implements Factory<DataEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ChatRepository> repositoryProvider;

  public final Provider<Clipboard> clipboardProvider;

  public final Provider<Timer> timerProvider;

  public DataEffectHandler_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChatRepository> repositoryProvider, Provider<Clipboard> clipboardProvider,
      Provider<Timer> timerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.clipboardProvider = clipboardProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public DataEffectHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // dispatchers, repository, clipboard, then timer; a provider that throws stops the build
    // before any later one runs.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), clipboardProvider.get(), timerProvider.get());
  }

  public static DataEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChatRepository> repositoryProvider, Provider<Clipboard> clipboardProvider,
      Provider<Timer> timerProvider) {
    return new DataEffectHandler_Factory(dispatchersProvider, repositoryProvider, clipboardProvider, timerProvider);
  }

  // Lets a caller build a handler from ready instances without wrapping them in providers, and
  // does no lookup of its own.
  public static DataEffectHandler newInstance(CoroutineDispatchers dispatchers,
      ChatRepository repository, Clipboard clipboard, Timer timer) {
    return new DataEffectHandler(dispatchers, repository, clipboard, timer);
  }
}
