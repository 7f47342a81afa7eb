/*
 * Declares the subcomponent that injects an OpportunityFragment. It uses
 * OpportunityModule.Injector, which provides the fragment's repository Params and its ViewModel
 * binding.
 */
package com.miralio.android.pa.di.module;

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
    interface Factory extends AndroidInjector.Factory<OpportunityFragment> {
    }
  }
}
