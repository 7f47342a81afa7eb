/*
 * The abstract outer module carries nothing but the subcomponent reference. A parent component
 * must include it for dagger.android to create an injector for this fragment.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoUltraTightStopLevelFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoUltraTightStopLevelFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvideUltraTightStopLevelFragment.ValriRoUltraTightStopLevelFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideUltraTightStopLevelFragment {
    // No modules are installed here, so the fragment's dependencies are resolved from the parent
    // graph or from @Inject constructors.
    @Subcomponent
    public interface ValriRoUltraTightStopLevelFragmentSubcomponent extends AndroidInjector<ValriRoUltraTightStopLevelFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoUltraTightStopLevelFragment> {
        }
    }
}
