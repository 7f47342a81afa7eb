/*
 * Exposes an OpportunityViewModel as a plain ViewModel by handing it to
 * OpportunityModule.Injector.provideViewModel. get() first obtains the concrete view model from
 * its provider, then lets the module return it under the ViewModel type.
 */
package com.miralio.movers.presentation.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpportunityModule_Injector_ProvideViewModelFactory implements Factory<ViewModel> {
  public final OpportunityModule.Injector injector;

  // A view model is requested from this provider on every get(); whether that yields a new object
  // depends on how the provider itself is bound.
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
    // Throws a NullPointerException if provideViewModel returns null, so the ViewModel binding
    // never holds null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
