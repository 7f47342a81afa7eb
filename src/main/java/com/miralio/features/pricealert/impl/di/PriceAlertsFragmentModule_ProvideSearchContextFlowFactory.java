/*
 * Builds a SearchContextFlow for the price-alerts screen by handing a ViewModelFactory and the
 * fragment to the module's provideSearchContextFlow. Both dependencies are resolved from their
 * providers on every get(), the factory first and then the fragment. Nothing is cached, so each
 * call asks the module for a fresh result. The static provideSearchContextFlow lets callers that
 * already hold both objects skip the providers while keeping the same null check.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment;
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertsFragmentModule_ProvideSearchContextFlowFactory implements Factory<SearchContextFlow> {
  public final PriceAlertsFragmentModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PriceAlertsFragment> fragmentProvider;

  // Only stores the providers; neither the ViewModelFactory nor the fragment is resolved until
  // get().
  public PriceAlertsFragmentModule_ProvideSearchContextFlowFactory(
      PriceAlertsFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertsFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchContextFlow get() {
    return provideSearchContextFlow(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PriceAlertsFragmentModule_ProvideSearchContextFlowFactory create(
      PriceAlertsFragmentModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PriceAlertsFragment> fragmentProvider) {
    return new PriceAlertsFragmentModule_ProvideSearchContextFlowFactory(module, viewModelFactoryProvider, fragmentProvider);
  }

  public static SearchContextFlow provideSearchContextFlow(PriceAlertsFragmentModule instance,
      ViewModelFactory viewModelFactory, PriceAlertsFragment fragment) {
    // Throws NullPointerException when the module returns null, because the provided value is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchContextFlow(viewModelFactory, fragment));
  }
}
