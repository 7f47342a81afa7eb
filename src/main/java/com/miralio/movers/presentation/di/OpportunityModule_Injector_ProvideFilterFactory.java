/*
 * Supplies OpportunityRepository.Params by passing the OpportunityFragment being injected to
 * OpportunityModule.Injector.provideFilter. The instance get() and the static provideFilter share
 * one path, so a null from the module fails the same way whichever entry is used.
 */
package com.miralio.movers.presentation.di;

import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
import com.miralio.movers.presentation.OpportunityFragment;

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
public final class OpportunityModule_Injector_ProvideFilterFactory implements Factory<OpportunityRepository.Params> {
  public final OpportunityModule.Injector injector;

  // Resolved on each get() call, so the filter is built from whatever fragment the provider yields
  // at that moment.
  public final Provider<OpportunityFragment> fragmentProvider;

  public OpportunityModule_Injector_ProvideFilterFactory(OpportunityModule.Injector injector,
      Provider<OpportunityFragment> fragmentProvider) {
    this.injector = injector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpportunityRepository.Params get() {
    return provideFilter(injector, fragmentProvider.get());
  }

  public static OpportunityModule_Injector_ProvideFilterFactory create(
      OpportunityModule.Injector injector, Provider<OpportunityFragment> fragmentProvider) {
    return new OpportunityModule_Injector_ProvideFilterFactory(injector, fragmentProvider);
  }

  // Static so it can be called directly with an existing Injector and fragment; a null result
  // throws a NullPointerException instead of being returned.
  public static OpportunityRepository.Params provideFilter(OpportunityModule.Injector instance,
      OpportunityFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(fragment));
  }
}
