/*
 * The abstract outer class adds no bindings. Including it in a parent component is what makes the
 * nested subcomponent and its Factory available for injecting the fragment.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoPriceGapProtectionFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvidePriceGapProtectionFragment.ValriRoPriceGapProtectionFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvidePriceGapProtectionFragment {
    @Subcomponent
    public interface ValriRoPriceGapProtectionFragmentSubcomponent extends AndroidInjector<ValriRoPriceGapProtectionFragment> {
        /**
         * The Factory takes the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoPriceGapProtectionFragment> {
        }
    }
}
