/*
 * Provides the Chat-qualified RouterHolder from the same ChatFragmentModule.Navigation module and
 * NavigationFactory input as the Router factory, calling routerHolder instead of router. The
 * Navigation module also has a factory method that builds a NavigationFactory from a
 * NavigationProvider. That method feeds both the router and the holder.
 */
package com.miralio.features.chat.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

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
public final class ChatFragmentModule_Navigation_RouterHolderFactory implements Factory<RouterHolder> {
  // Shared module instance; its routerHolder method is called once per get().
  public final ChatFragmentModule.Navigation navigation;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public ChatFragmentModule_Navigation_RouterHolderFactory(ChatFragmentModule.Navigation navigation,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.navigation = navigation;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    // The NavigationFactory is fetched before the module method runs; if its provider throws, no
    // holder is created.
    return routerHolder(navigation, navigationFactoryProvider.get());
  }

  public static ChatFragmentModule_Navigation_RouterHolderFactory create(
      ChatFragmentModule.Navigation navigation,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new ChatFragmentModule_Navigation_RouterHolderFactory(navigation, navigationFactoryProvider);
  }

  public static RouterHolder routerHolder(ChatFragmentModule.Navigation instance,
      NavigationFactory navigationFactory) {
    // A null holder returned by the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(navigationFactory));
  }
}
