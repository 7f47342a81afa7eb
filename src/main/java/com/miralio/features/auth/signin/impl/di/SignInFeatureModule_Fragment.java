/*
 * Registers a Dagger subcomponent that injects SignInFragment and installs the sign-in feature's
 * own bindings and providers for it.
 */
package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.presentation.views.SignInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
        subcomponents = SignInFeatureModule_Fragment.SignInFragmentSubcomponent.class
)
public abstract class SignInFeatureModule_Fragment {

    /**
     * Both nested modules of SignInFeatureModule live here, so objects they provide can be
     * injected into SignInFragment within this subcomponent.
     */
    @Subcomponent(modules = {
                    SignInFeatureModule.Bindings.class,
                    SignInFeatureModule.Providers.class
            }
    )
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInFragment> {
        }
    }
}
