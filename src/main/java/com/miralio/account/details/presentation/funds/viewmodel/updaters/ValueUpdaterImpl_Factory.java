/*
 * Supplies ValueUpdaterImpl objects to Dagger, each built from one StringsProvider nested in
 * SimpleValueItemFactoryImpl. get() fetches that dependency and hands it to newInstance, which
 * calls the ValueUpdaterImpl constructor.
 */
package com.miralio.account.details.presentation.funds.viewmodel.updaters;

import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValueUpdaterImpl_Factory implements Factory<ValueUpdaterImpl> {
  /**
   * Despite its name, this field is a Provider that yields a StringsProvider. It is read once on
   * each get() call.
   */
  public final Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider;

  public ValueUpdaterImpl_Factory(
      Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ValueUpdaterImpl get() {
    return newInstance(stringsProvider.get());
  }

  public static ValueUpdaterImpl_Factory create(
      Provider<SimpleValueItemFactoryImpl.StringsProvider> stringsProvider) {
    return new ValueUpdaterImpl_Factory(stringsProvider);
  }

  public static ValueUpdaterImpl newInstance(SimpleValueItemFactoryImpl.StringsProvider strings) {
    return new ValueUpdaterImpl(strings);
  }
}
