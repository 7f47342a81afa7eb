/*
 * Declares the ActivityScope child component that injects OpportunityActivity using
 * OpportunitiesActivityModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.movers.presentation.OpportunityActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindOpportunityActivity.OpportunityActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindOpportunityActivity {
    @ActivityScope
    @Subcomponent(modules = OpportunitiesActivityModule.class)
    public interface OpportunityActivitySubcomponent extends AndroidInjector<OpportunityActivity> {
        /**
         * A parent uses this factory type to obtain injectors for OpportunityActivity, and each
         * create yields an independent graph with its own ActivityScope instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OpportunityActivity> {
        }
    }
}
