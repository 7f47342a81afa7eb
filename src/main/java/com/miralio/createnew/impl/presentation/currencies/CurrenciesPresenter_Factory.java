/*
 * Builds CurrenciesPresenter instances from a list of currency strings; get asks the provider for
 * the list on each call and passes it to newInstance, which other code can also call directly to
 * build a presenter without a provider.
 */
package com.miralio.createnew.impl.presentation.currencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrenciesPresenter_Factory implements Factory<CurrenciesPresenter> {
  public final Provider<List<String>> currenciesProvider;

  public CurrenciesPresenter_Factory(Provider<List<String>> currenciesProvider) {
    this.currenciesProvider = currenciesProvider;
  }

  @Override
  public CurrenciesPresenter get() {
    return newInstance(currenciesProvider.get());
  }

  public static CurrenciesPresenter_Factory create(Provider<List<String>> currenciesProvider) {
    return new CurrenciesPresenter_Factory(currenciesProvider);
  }

  /**
   * The list reference is passed straight to the constructor, with no copy or check made here.
   */
  public static CurrenciesPresenter newInstance(List<String> currencies) {
    return new CurrenciesPresenter(currencies);
  }
}
