/*
 * Registers a dagger.android subcomponent that injects SignUpActivity. The subcomponent installs
 * SignUpActivityModule, so bindings from that module are scoped to SignUpActivity injection.
 */
package com.miralio.android.pa.di.feature.signup;

import com.miralio.android.pa.presentation.auth.signup.SignUpActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {
        SignUpFeatureModule_Activity.SignUpActivitySubcomponent.class,

    }
)
public abstract class SignUpFeatureModule_Activity {
    @Subcomponent(modules = {
        SignUpActivityModule.class
    })
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        // AndroidInjector builds one subcomponent from this factory for each SignUpActivity it
        // injects.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpActivity> {
        }
    }
}
