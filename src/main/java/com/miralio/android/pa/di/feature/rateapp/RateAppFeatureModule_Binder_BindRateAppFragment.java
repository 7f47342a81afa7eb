/*
 * Registers with Dagger a subcomponent that injects members into RateAppFragment, drawing extra
 * bindings from RateAppScreenModule on top of those inherited from the parent component.
 */
package com.miralio.android.pa.di.feature.rateapp;

import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger module declaring the injector subcomponent for {@link RateAppFragment}.
 */
@dagger.Module(subcomponents = {
    RateAppFeatureModule_Binder_BindRateAppFragment.RateAppFragmentSubcomponent.class
})
public abstract class RateAppFeatureModule_Binder_BindRateAppFragment {

    /**
     * Subcomponent that injects {@link RateAppFragment}.
     */
    @Subcomponent(modules = {
        RateAppScreenModule.class
    })
    public interface RateAppFragmentSubcomponent extends AndroidInjector<RateAppFragment> {

        // dagger.android finds this factory by the fragment's class and calls create with the
        // fragment, which is then bound inside the new subcomponent.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RateAppFragment> {
        }

    }

}
