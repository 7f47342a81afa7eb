/*
 * Produces OpportunityRepository.Params for an OpportunityFragment. get() fetches the fragment
 * from its provider and passes it to OpportunityModule.Injector.provideFilter through the static
 * helper, which rejects null. The Injector is the module of the OpportunityFragment subcomponent,
 * so this binding belongs to that fragment's graph.
 */
package com.miralio.android.pa.di.module;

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
    "rawtypes"
})
public final class OpportunityModule_Injector_ProvideFilterFactory implements Factory<OpportunityRepository.Params> {
  public final OpportunityModule.Injector injector;

  // Each get() call reads the fragment afresh from this provider, so the Params are rebuilt per
  // request.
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

  public static OpportunityRepository.Params provideFilter(OpportunityModule.Injector instance,
      OpportunityFragment fragment) {
    // Dagger's check throws a NullPointerException if the Injector returns null Params.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(fragment));
  }
}
