/*
 * The abstract outer module holds no bindings. Listing the nested subcomponent lets a parent
 * component that includes this module build a fragment injector through the Factory.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoCymeNexProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoCymeNexProtectionFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvideCymeNexProtectionFragment.ValriRoCymeNexProtectionFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideCymeNexProtectionFragment {
    // No modules are installed, so the fragment receives only bindings from the parent graph.
    @Subcomponent
    public interface ValriRoCymeNexProtectionFragmentSubcomponent extends AndroidInjector<ValriRoCymeNexProtectionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoCymeNexProtectionFragment> {
        }
    }
}
