/*
 * Declares a Dagger-Android subcomponent that injects AccountCardFragment. It has no modules of
 * its own, so the fragment is served only by bindings the parent graph offers.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.cards.AccountCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TabHomeFragmentModule_Injectors_ProvideAccountCardsFragment.AccountCardFragmentSubcomponent.class)
public abstract class TabHomeFragmentModule_Injectors_ProvideAccountCardsFragment {
    @Subcomponent
    public interface AccountCardFragmentSubcomponent extends AndroidInjector<AccountCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountCardFragment> {}
    }
}
