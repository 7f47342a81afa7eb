/*
 * Builds ProfitValueFactoryImpl from one injected ProfitValueFactoryImpl.StringsProvider. The
 * constructor stores the provider, get() reads it and hands the value to newInstance(), and
 * newInstance() calls the constructor. create() wraps the given provider in a new factory object,
 * unlike the dependency-free factories, which reuse a single instance.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfitValueFactoryImpl_Factory implements Factory<ProfitValueFactoryImpl> {
  public final Provider<ProfitValueFactoryImpl.StringsProvider> stringsProvider;

  public ProfitValueFactoryImpl_Factory(
      Provider<ProfitValueFactoryImpl.StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ProfitValueFactoryImpl get() {
    // The strings provider is fetched on each call rather than once at construction.
    return newInstance(stringsProvider.get());
  }

  public static ProfitValueFactoryImpl_Factory create(
      Provider<ProfitValueFactoryImpl.StringsProvider> stringsProvider) {
    return new ProfitValueFactoryImpl_Factory(stringsProvider);
  }

  public static ProfitValueFactoryImpl newInstance(
      ProfitValueFactoryImpl.StringsProvider stringsProvider) {
    return new ProfitValueFactoryImpl(stringsProvider);
  }
}
