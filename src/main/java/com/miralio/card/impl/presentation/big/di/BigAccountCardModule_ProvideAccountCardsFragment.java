/*
 * Registers the subcomponent that injects one AccountCardFragment with the parent graph; the
 * parent reaches it only through the nested factory, and the fragment's bindings come from
 * BigAccountCardFragmentModule.
 */
package com.miralio.card.impl.presentation.big.di;

import com.miralio.card.impl.presentation.big.AccountCardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects {@link AccountCardFragment}.
 */
@Module(subcomponents = {
        BigAccountCardModule_ProvideAccountCardsFragment.AccountCardFragmentSubcomponent.class
})
public abstract class BigAccountCardModule_ProvideAccountCardsFragment {

    @Subcomponent(modules = {BigAccountCardFragmentModule.class})
    public interface AccountCardFragmentSubcomponent extends AndroidInjector<AccountCardFragment> {

        // The parent graph passes the fragment instance to this factory, which builds a
        // subcomponent and then injects that same instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountCardFragment> {}
    }
}
