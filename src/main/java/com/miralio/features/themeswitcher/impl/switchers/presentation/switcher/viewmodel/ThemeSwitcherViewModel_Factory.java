/*
 * Builds ThemeSwitcherViewModel objects for Dagger from seven providers: options, coroutine
 * dispatchers, theme switcher, selected-theme use case, saved-theme storage, router and flow bus.
 * create(...) stores the providers, get() resolves all seven and passes them on in constructor
 * order, and newInstance serves callers that already hold the values. No provider is resolved
 * until get() runs.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.viewmodel;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.themeswitcher.api.ThemeSwitcherFragmentFactory;
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase;
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.ThemeSwitcherFlowBusImpl;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router.ThemeSwitcherRouter;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.ThemeSwitcher;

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
public final class ThemeSwitcherViewModel_Factory implements Factory<ThemeSwitcherViewModel> {
  // Options come through a Provider like every other input, so their value is read only when a
  // view model is built.
  public final Provider<ThemeSwitcherFragmentFactory.Options> optionsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ThemeSwitcher> switcherProvider;

  public final Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider;

  public final Provider<SavedThemeStorage> savedThemeStorageProvider;

  public final Provider<ThemeSwitcherRouter> routerProvider;

  // Typed to the concrete ThemeSwitcherFlowBusImpl class, so its binding must supply that type or
  // a subclass.
  public final Provider<ThemeSwitcherFlowBusImpl> flowBusProvider;

  public ThemeSwitcherViewModel_Factory(
      Provider<ThemeSwitcherFragmentFactory.Options> optionsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ThemeSwitcher> switcherProvider,
      Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider,
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherRouter> routerProvider,
      Provider<ThemeSwitcherFlowBusImpl> flowBusProvider) {
    this.optionsProvider = optionsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.switcherProvider = switcherProvider;
    this.getSelectedThemeUseCaseProvider = getSelectedThemeUseCaseProvider;
    this.savedThemeStorageProvider = savedThemeStorageProvider;
    this.routerProvider = routerProvider;
    this.flowBusProvider = flowBusProvider;
  }

  @Override
  public ThemeSwitcherViewModel get() {
    // All seven providers are queried on each call, in the same order as the constructor
    // parameters, and a new view model is returned; nothing is cached, so two calls give two view
    // models that share only what the providers themselves share.
    return newInstance(optionsProvider.get(), dispatchersProvider.get(), switcherProvider.get(), getSelectedThemeUseCaseProvider.get(), savedThemeStorageProvider.get(), routerProvider.get(), flowBusProvider.get());
  }

  public static ThemeSwitcherViewModel_Factory create(
      Provider<ThemeSwitcherFragmentFactory.Options> optionsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ThemeSwitcher> switcherProvider,
      Provider<GetSelectedThemeUseCase> getSelectedThemeUseCaseProvider,
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherRouter> routerProvider,
      Provider<ThemeSwitcherFlowBusImpl> flowBusProvider) {
    // Only wraps the seven providers; none of them is resolved here.
    return new ThemeSwitcherViewModel_Factory(optionsProvider, dispatchersProvider, switcherProvider, getSelectedThemeUseCaseProvider, savedThemeStorageProvider, routerProvider, flowBusProvider);
  }

  // Argument order must match the ThemeSwitcherViewModel constructor: options, dispatchers,
  // switcher, selected-theme use case, saved-theme storage, router, then flow bus.
  public static ThemeSwitcherViewModel newInstance(ThemeSwitcherFragmentFactory.Options options,
      CoroutineDispatchers dispatchers, ThemeSwitcher switcher,
      GetSelectedThemeUseCase getSelectedThemeUseCase, SavedThemeStorage savedThemeStorage,
      ThemeSwitcherRouter router, ThemeSwitcherFlowBusImpl flowBus) {
    return new ThemeSwitcherViewModel(options, dispatchers, switcher, getSelectedThemeUseCase, savedThemeStorage, router, flowBus);
  }
}
