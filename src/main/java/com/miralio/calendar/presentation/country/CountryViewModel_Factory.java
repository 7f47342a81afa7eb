/*
 * Builds CountryViewModel instances from coroutine dispatchers, the economic calendar repository,
 * a list of strings and a BackgroundWrapperListItemFactory. get() resolves the four providers and
 * passes the values to newInstance, which forwards them unchanged to the constructor. The result
 * is a new view model on each call.
 */
package com.miralio.calendar.presentation.country;

import com.miralio.calendar.data.EconomicCalendarRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<EconomicCalendarRepository> repositoryProvider;

  /**
   * Bound by the type List<String> with no qualifier in the metadata, so the graph needs exactly
   * one unqualified List<String> binding for this to resolve.
   */
  public final Provider<List<String>> listProvider;

  /**
   * Despite the general name, this supplies the BackgroundWrapperListItemFactory passed as the
   * last constructor argument.
   */
  public final Provider<BackgroundWrapperListItemFactory> factoryProvider;

  public CountryViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EconomicCalendarRepository> repositoryProvider,
      Provider<List<String>> listProvider,
      Provider<BackgroundWrapperListItemFactory> factoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.listProvider = listProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CountryViewModel get() {
    // The argument order must match newInstance: dispatchers, repository, list, then the list-item
    // factory.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), listProvider.get(), factoryProvider.get());
  }

  public static CountryViewModel_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EconomicCalendarRepository> repositoryProvider,
      Provider<List<String>> listProvider,
      Provider<BackgroundWrapperListItemFactory> factoryProvider) {
    return new CountryViewModel_Factory(dispatchersProvider, repositoryProvider, listProvider, factoryProvider);
  }

  public static CountryViewModel newInstance(CoroutineDispatchers dispatchers,
      EconomicCalendarRepository repository, List<String> list,
      BackgroundWrapperListItemFactory factory) {
    return new CountryViewModel(dispatchers, repository, list, factory);
  }
}
