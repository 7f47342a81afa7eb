/*
 * Registers a dagger.android subcomponent that injects SignInFragment. The subcomponent installs
 * SignInFeatureModule's Bindings and Providers modules, so those bindings are only visible while a
 * SignInFragment is being injected.
 */
package com.miralio.android.pa.di.feature.signin;

import com.miralio.features.signin.impl.presentation.views.SignInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {        
        SignInFeatureModule_Fragment.SignInFragmentSubcomponent.class,
    }  
)
public abstract class SignInFeatureModule_Fragment {
    // A new binding that SignInFragment needs belongs in one of these two modules.
    @Subcomponent(modules = {
        SignInFeatureModule.Bindings.class,
        SignInFeatureModule.Providers.class,
    })
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInFragment> {
        }
    }
}
