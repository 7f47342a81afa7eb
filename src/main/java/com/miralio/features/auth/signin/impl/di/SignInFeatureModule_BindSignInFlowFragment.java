/*
 * Registers a Dagger subcomponent for SignInFlowFragment so dagger.android can create that
 * fragment's injector through the nested factory.
 */
package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment;
import com.miralio.features.auth.signin.impl.presentation.flow.di.SignInFlowFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SignInFeatureModule_BindSignInFlowFragment.SignInFlowFragmentSubcomponent.class)
public abstract class SignInFeatureModule_BindSignInFlowFragment {

    /**
     * Bindings from SignInFlowFragmentModule are visible only inside this subcomponent, so they
     * serve this fragment's injection and not the parent graph.
     */
    @Subcomponent(modules = { SignInFlowFragmentModule.class })
    public interface SignInFlowFragmentSubcomponent extends AndroidInjector<SignInFlowFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInFlowFragment> {
        }
    }
}
