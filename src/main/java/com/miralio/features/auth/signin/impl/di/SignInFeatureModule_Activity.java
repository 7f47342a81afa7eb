/*
 * Registers a Dagger subcomponent that injects SignInActivity, so dagger.android can build an
 * injector for the activity through this subcomponent's factory.
 */
package com.miralio.features.auth.signin.impl.di;

import com.miralio.features.auth.signin.impl.presentation.flow.SignInActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SignInFeatureModule_Activity.SignInActivitySubcomponent.class)
public abstract class SignInFeatureModule_Activity {

    @Subcomponent
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

        /**
         * The factory takes the activity instance and returns the injector bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInActivity> {
        }
    }
}
