/*
 * Builds SimpleValueItemFactoryImpl from a provider of SimpleValueItemFactoryImpl.StringsProvider.
 * The constructor keeps the provider, get() asks it for a value on every call, and newInstance()
 * passes that value to the SimpleValueItemFactoryImpl constructor. create() returns a new factory
 * around the given provider each time it is called.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleValueItemFactoryImpl_Factory implements Factory<SimpleValueItemFactoryImpl> {
  public final Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider;

  public SimpleValueItemFactoryImpl_Factory(
      Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public SimpleValueItemFactoryImpl get() {
    return newInstance(stringsProvider.get());
  }

  public static SimpleValueItemFactoryImpl_Factory create(
      Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider) {
    // Unlike the no-argument factories, nothing is shared here: each create() call allocates a new
    // factory.
    return new SimpleValueItemFactoryImpl_Factory(stringsProvider);
  }

  public static SimpleValueItemFactoryImpl newInstance(
      SimpleValueItemFactoryImpl.StringsProvider stringsProvider) {
    return new SimpleValueItemFactoryImpl(stringsProvider);
  }
}
