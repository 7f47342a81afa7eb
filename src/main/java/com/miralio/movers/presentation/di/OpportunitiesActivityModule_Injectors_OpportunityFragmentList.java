/*
 * Registers a Dagger subcomponent that injects an OpportunityListFragment, so the AndroidInjector
 * factory can build an injector for it on demand.
 */
package com.miralio.movers.presentation.di;

import com.miralio.movers.presentation.OpportunityListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpportunitiesActivityModule_Injectors_OpportunityFragmentList.OpportunityListFragmentSubcomponent.class
)
public abstract class OpportunitiesActivityModule_Injectors_OpportunityFragmentList {
  /**
   * The subcomponent takes its bindings from OpportunityListFragmentModule, which is where the
   * fragment's Args are provided.
   */
  @Subcomponent(modules = OpportunityListFragmentModule.class)
  public interface OpportunityListFragmentSubcomponent extends AndroidInjector<OpportunityListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpportunityListFragment> {}
  }
}
