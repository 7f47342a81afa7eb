/*
 * Supplies ChatFileServiceImpl instances to Dagger, built from a single ConfigurationProvider.
 * create wraps the provider in a factory. get() resolves the provider and passes the value to
 * newInstance, which calls the service constructor.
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
public final class ChatFileServiceImpl_Factory implements Factory<ChatFileServiceImpl> {
  public final Provider<ConfigurationProvider> configurationProvider;

  public ChatFileServiceImpl_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChatFileServiceImpl get() {
    // The configuration is looked up on every call, so each service gets whatever the binding
    // yields at that moment rather than a value fixed when the factory was made.
    return newInstance(configurationProvider.get());
  }

  public static ChatFileServiceImpl_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new ChatFileServiceImpl_Factory(configurationProvider);
  }

  public static ChatFileServiceImpl newInstance(ConfigurationProvider configurationProvider) {
    return new ChatFileServiceImpl(configurationProvider);
  }
}
