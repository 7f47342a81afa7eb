/*
 * Provides the NavigationFactory qualified with Chat by calling factory on the
 * ChatFragmentModule.Navigation module with a NavigationProvider. The router and router-holder
 * factories next to it take a NavigationFactory as their input, so this binding comes first in
 * that chain.
 */
package com.miralio.features.chat.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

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
public final class ChatFragmentModule_Navigation_FactoryFactory implements Factory<NavigationFactory> {
  // The module instance is held directly rather than through a provider, so every get() calls the
  // same Navigation object.
  public final ChatFragmentModule.Navigation navigation;

  public final Provider<NavigationProvider> navigationProvider;

  public ChatFragmentModule_Navigation_FactoryFactory(ChatFragmentModule.Navigation navigation,
      Provider<NavigationProvider> navigationProvider) {
    this.navigation = navigation;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public NavigationFactory get() {
    // The NavigationProvider is resolved anew on each call before the module method runs.
    return factory(navigation, navigationProvider.get());
  }

  public static ChatFragmentModule_Navigation_FactoryFactory create(
      ChatFragmentModule.Navigation navigation, Provider<NavigationProvider> navigationProvider) {
    return new ChatFragmentModule_Navigation_FactoryFactory(navigation, navigationProvider);
  }

  public static NavigationFactory factory(ChatFragmentModule.Navigation instance,
      NavigationProvider navigationProvider) {
    // If the module method returns null, a NullPointerException is thrown here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.factory(navigationProvider));
  }
}
