/*
 * Supplies ChatServiceManagerImpl instances to Dagger from an injected ConfigurationProvider. It
 * works like the file service factory: the provider stays unresolved, is read on each get(), and
 * its value goes to newInstance.
 */
package com.miralio.features.chat.impl.data.services;

import com.miralio.features.chat.impl.data.providers.ConfigurationProvider;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ChatServiceManagerImpl_Factory implements Factory<ChatServiceManagerImpl> {
  public final Provider<ConfigurationProvider> configurationProvider;

  public ChatServiceManagerImpl_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChatServiceManagerImpl get() {
    // Nothing is cached, so two calls yield two separate managers unless the surrounding component
    // scopes this binding.
    return newInstance(configurationProvider.get());
  }

  public static ChatServiceManagerImpl_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new ChatServiceManagerImpl_Factory(configurationProvider);
  }

  // Can be used without Dagger, for example in tests, by passing a configuration directly.
  public static ChatServiceManagerImpl newInstance(ConfigurationProvider configurationProvider) {
    return new ChatServiceManagerImpl(configurationProvider);
  }
}
