/*
 * Constructs ChatViewModel instances from four providers: coroutine dispatchers, the data and
 * navigation effect handlers, and the screen factory. Providers are stored at construction and
 * only resolved inside get, which passes the four results to newInstance and so to the view model
 * constructor in the same order. Whether each get hands a view model fresh handlers or shared ones
 * depends on how those providers are bound, which this class does not decide.
 */
package com.miralio.features.chat.impl.presentation.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.chat.impl.presentation.mvi.effects.DataEffectHandler;
import com.miralio.features.chat.impl.presentation.mvi.effects.NavEffectHandler;
import com.miralio.features.chat.impl.presentation.viewmodels.factories.ScreenFactory;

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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<DataEffectHandler> dataEffectHandlerProvider;

  public final Provider<NavEffectHandler> navEffectHandlerProvider;

  public final Provider<ScreenFactory> screenFactoryProvider;

  public ChatViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataEffectHandler> dataEffectHandlerProvider,
      Provider<NavEffectHandler> navEffectHandlerProvider,
      Provider<ScreenFactory> screenFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataEffectHandlerProvider = dataEffectHandlerProvider;
    this.navEffectHandlerProvider = navEffectHandlerProvider;
    this.screenFactoryProvider = screenFactoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // The four providers run left to right in this argument order; if any of them throws, no view
    // model is created and the providers after it are not called.
    return newInstance(dispatchersProvider.get(), dataEffectHandlerProvider.get(), navEffectHandlerProvider.get(), screenFactoryProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DataEffectHandler> dataEffectHandlerProvider,
      Provider<NavEffectHandler> navEffectHandlerProvider,
      Provider<ScreenFactory> screenFactoryProvider) {
    return new ChatViewModel_Factory(dispatchersProvider, dataEffectHandlerProvider, navEffectHandlerProvider, screenFactoryProvider);
  }

  // Mirrors the ChatViewModel constructor parameter for parameter, so changing that constructor
  // means changing this signature, get and create together.
  public static ChatViewModel newInstance(CoroutineDispatchers dispatchers,
      DataEffectHandler dataEffectHandler, NavEffectHandler navEffectHandler,
      ScreenFactory screenFactory) {
    return new ChatViewModel(dispatchers, dataEffectHandler, navEffectHandler, screenFactory);
  }
}
