/*
 * Declares the Dagger-Android subcomponent that injects RateAppFragmentFlow. The nested Factory
 * lets the parent build one for a given flow instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.rateapp.impl.di.RateAppFeatureModule;
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_RateAppModule.RateAppFragmentFlowSubcomponent.class)
public abstract class ProfileAndroidModule_RateAppModule {
    /**
     * RateAppFeatureModule is installed only in this subcomponent, so its bindings serve the
     * rate-app flow and stay out of the parent graph.
     */
    @Subcomponent(modules = {
        RateAppFeatureModule.class
    })
    public interface RateAppFragmentFlowSubcomponent extends AndroidInjector<RateAppFragmentFlow> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RateAppFragmentFlow> {}
    }
}
