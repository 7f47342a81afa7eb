/*
 * Builds InitHostsUseCase from a single EntryMutableHostsSource provider. create wraps the
 * provider, and get calls it and passes the source to newInstance, which calls the constructor.
 */
package com.miralio.features.entry.impl.presentation.usecases;

import com.miralio.features.entry.impl.presentation.providers.EntryMutableHostsSource;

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
public final class InitHostsUseCase_Factory implements Factory<InitHostsUseCase> {
  public final Provider<EntryMutableHostsSource> sourceProvider;

  public InitHostsUseCase_Factory(Provider<EntryMutableHostsSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  // Each call yields a new use case. Whether it shares the same source object with earlier ones
  // depends on how sourceProvider is scoped.
  @Override
  public InitHostsUseCase get() {
    return newInstance(sourceProvider.get());
  }

  public static InitHostsUseCase_Factory create(Provider<EntryMutableHostsSource> sourceProvider) {
    return new InitHostsUseCase_Factory(sourceProvider);
  }

  public static InitHostsUseCase newInstance(EntryMutableHostsSource source) {
    return new InitHostsUseCase(source);
  }
}
