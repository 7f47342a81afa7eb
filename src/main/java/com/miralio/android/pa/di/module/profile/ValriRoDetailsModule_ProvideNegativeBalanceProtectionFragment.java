/*
 * The outer module is abstract and declares no bindings of its own. Its only content is the
 * subcomponent reference that a parent component needs to create injectors for this fragment.
 */
package com.miralio.android.pa.di.module.profile;

import com.miralio.android.pa.valriro.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ValriRoNegativeBalanceProtectionFragment.
 */
@Module(subcomponents = {ValriRoDetailsModule_ProvideNegativeBalanceProtectionFragment.ValriRoNegativeBalanceProtectionFragmentSubcomponent.class})
public abstract class ValriRoDetailsModule_ProvideNegativeBalanceProtectionFragment {
    // Because no modules are listed, injection relies on the parent graph and on @Inject
    // constructors.
    @Subcomponent
    public interface ValriRoNegativeBalanceProtectionFragmentSubcomponent extends AndroidInjector<ValriRoNegativeBalanceProtectionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ValriRoNegativeBalanceProtectionFragment> {
        }
    }
}
