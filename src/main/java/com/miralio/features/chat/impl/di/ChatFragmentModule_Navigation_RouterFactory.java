/*
 * Provides the Chat-qualified Router by passing a NavigationFactory to the router method of the
 * ChatFragmentModule.Navigation module. get() first resolves the factory from its provider, then
 * calls the module method through the static router helper.
 */
package com.miralio.features.chat.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.chat.impl.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatFragmentModule_Navigation_RouterFactory implements Factory<Router> {
  // The same module instance serves every call, so any state it keeps is shared across all routers
  // it produces.
  public final ChatFragmentModule.Navigation navigation;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public ChatFragmentModule_Navigation_RouterFactory(ChatFragmentModule.Navigation navigation,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.navigation = navigation;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public Router get() {
    // Resolving the NavigationFactory here runs that binding's own provider each time, unless that
    // binding is scoped.
    return router(navigation, navigationFactoryProvider.get());
  }

  public static ChatFragmentModule_Navigation_RouterFactory create(
      ChatFragmentModule.Navigation navigation,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new ChatFragmentModule_Navigation_RouterFactory(navigation, navigationFactoryProvider);
  }

  public static Router router(ChatFragmentModule.Navigation instance,
      NavigationFactory navigationFactory) {
    // Rejects a null Router from the module with a NullPointerException, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.router(navigationFactory));
  }
}
