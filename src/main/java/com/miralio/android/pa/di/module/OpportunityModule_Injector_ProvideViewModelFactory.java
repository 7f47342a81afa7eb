/*
 * Exposes an OpportunityViewModel as a plain androidx ViewModel. Another binding builds the
 * concrete view model, and it reaches this class through viewModelProvider. get() passes that
 * instance to OpportunityModule.Injector.provideViewModel, and the result is checked for null.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.movers.presentation.OpportunityViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpportunityModule_Injector_ProvideViewModelFactory implements Factory<ViewModel> {
  public final OpportunityModule.Injector injector;

  // This provider constructs the concrete view model, so it is called once per get(), with no
  // caching in this class.
  public final Provider<OpportunityViewModel> viewModelProvider;

  public OpportunityModule_Injector_ProvideViewModelFactory(OpportunityModule.Injector injector,
      Provider<OpportunityViewModel> viewModelProvider) {
    this.injector = injector;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(injector, viewModelProvider.get());
  }

  public static OpportunityModule_Injector_ProvideViewModelFactory create(
      OpportunityModule.Injector injector, Provider<OpportunityViewModel> viewModelProvider) {
    return new OpportunityModule_Injector_ProvideViewModelFactory(injector, viewModelProvider);
  }

  public static ViewModel provideViewModel(OpportunityModule.Injector instance,
      OpportunityViewModel viewModel) {
    // The declared return type widens to ViewModel, and a null from the Injector triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
