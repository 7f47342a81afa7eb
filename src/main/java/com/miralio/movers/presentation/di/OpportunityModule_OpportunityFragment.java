/*
 * Declares the Dagger subcomponent that injects an OpportunityFragment, drawing its bindings from
 * OpportunityModule.Injector, which supplies the fragment's filter Params and its ViewModel.
 */
package com.miralio.movers.presentation.di;

import com.miralio.movers.presentation.OpportunityFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpportunityModule_OpportunityFragment.OpportunityFragmentSubcomponent.class
)
public abstract class OpportunityModule_OpportunityFragment {
  @Subcomponent(modules = OpportunityModule.Injector.class)
  public interface OpportunityFragmentSubcomponent extends AndroidInjector<OpportunityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpportunityFragment> {}
  }
}
