/*
 * Declares the Dagger subcomponent that injects an OpportunityActivity, configured with
 * OpportunitiesActivityModule.
 */
package com.miralio.movers.presentation.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.movers.presentation.OpportunityActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpportunityProfileModule_BindOpportunityActivity.OpportunityActivitySubcomponent.class
)
public abstract class OpportunityProfileModule_BindOpportunityActivity {
  /**
   * ActivityScope ties scoped bindings in this subcomponent to one activity's injector, so each
   * OpportunityActivity gets its own instances of them.
   */
  @ActivityScope
  @Subcomponent(modules = OpportunitiesActivityModule.class)
  public interface OpportunityActivitySubcomponent extends AndroidInjector<OpportunityActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpportunityActivity> {}
  }
}
