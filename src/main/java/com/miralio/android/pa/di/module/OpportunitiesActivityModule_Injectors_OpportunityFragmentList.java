/*
 * Declares a subcomponent that performs member injection on an OpportunityListFragment. Any
 * component that includes this module can create it through the nested Factory. Its extra
 * bindings, such as the fragment's Args, come from OpportunityListFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.movers.presentation.OpportunityListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OpportunitiesActivityModule_Injectors_OpportunityFragmentList.OpportunityListFragmentSubcomponent.class
)
public abstract class OpportunitiesActivityModule_Injectors_OpportunityFragmentList {
  @Subcomponent(modules = OpportunityListFragmentModule.class)
  public interface OpportunityListFragmentSubcomponent extends AndroidInjector<OpportunityListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpportunityListFragment> {
    }
  }
}
