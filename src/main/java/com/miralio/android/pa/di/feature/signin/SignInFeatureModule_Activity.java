/*
 * Registers a dagger.android subcomponent that injects SignInActivity. It installs no modules of
 * its own, so SignInActivity can only get bindings its parent component supplies.
 */
package com.miralio.android.pa.di.feature.signin;

import com.miralio.features.signin.impl.presentation.views.SignInActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {
        SignInFeatureModule_Activity.SignInActivitySubcomponent.class,

    }
)
public abstract class SignInFeatureModule_Activity {
    @Subcomponent()
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
        /**
         * AndroidInjector uses this factory to build a fresh subcomponent for each SignInActivity
         * instance it injects.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignInActivity> {
        }
    }
}
