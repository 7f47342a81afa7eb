/*
 * Registers a subcomponent that injects members into RateAppResultFragment, with
 * RateAppResultModule supplying bindings beyond those inherited from the parent component.
 */
package com.miralio.android.pa.di.feature.rateapp;

import com.miralio.features.rateapp.impl.presentation.result.view.RateAppResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module declaring the injector subcomponent for {@link RateAppResultFragment}.
 */
@dagger.Module(subcomponents = {
    RateAppFeatureModule_Binder_BindRateAppResultFragment.RateAppResultFragmentSubcomponent.class
})
public abstract class RateAppFeatureModule_Binder_BindRateAppResultFragment {

    /**
     * Subcomponent that injects {@link RateAppResultFragment}.
     */
    @Subcomponent(modules = {
        RateAppResultModule.class
    })
    public interface RateAppResultFragmentSubcomponent extends AndroidInjector<RateAppResultFragment> {

        // Each create call receives one fragment instance and returns an injector built for it, so
        // every fragment gets its own subcomponent.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RateAppResultFragment> {
        }

    }

}
