/*
 * Creates CountryPickerViewModel objects from a router, a country-loading use case and coroutine
 * dispatchers. The three providers are stored at construction and resolved only inside get(), so
 * building the factory creates none of the dependencies yet. newInstance() is the direct path for
 * callers that already hold all three objects.
 */
package com.miralio.features.countrypicker.impl.presentation.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.countrypicker.impl.domain.usecases.LoadCountriesUseCase;
import com.miralio.features.countrypicker.impl.presentation.routers.CountryPickerRouter;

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
public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  public final Provider<CountryPickerRouter> routerProvider;

  public final Provider<LoadCountriesUseCase> loadCountriesUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public CountryPickerViewModel_Factory(Provider<CountryPickerRouter> routerProvider,
      Provider<LoadCountriesUseCase> loadCountriesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.routerProvider = routerProvider;
    this.loadCountriesUseCaseProvider = loadCountriesUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    // Each call resolves all three providers in constructor order and returns a new view model.
    // Whether the dependencies themselves are shared between view models depends on what the
    // providers return.
    return newInstance(routerProvider.get(), loadCountriesUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static CountryPickerViewModel_Factory create(
      Provider<CountryPickerRouter> routerProvider,
      Provider<LoadCountriesUseCase> loadCountriesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CountryPickerViewModel_Factory(routerProvider, loadCountriesUseCaseProvider, dispatchersProvider);
  }

  // Argument order must match the CountryPickerViewModel constructor: router, use case,
  // dispatchers.
  public static CountryPickerViewModel newInstance(CountryPickerRouter router,
      LoadCountriesUseCase loadCountriesUseCase, CoroutineDispatchers dispatchers) {
    return new CountryPickerViewModel(router, loadCountriesUseCase, dispatchers);
  }
}
