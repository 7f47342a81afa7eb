/*
 * Wires NewAccountActivity into an ActivityScope child component assembled from
 * NewAccountActivityModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_BindNewAccountActivity.NewAccountActivitySubcomponent.class})
public abstract class ProfileAndroidModule_BindNewAccountActivity {
    // Scoped bindings in NewAccountActivityModule become single instances per subcomponent, and
    // each create call makes a new subcomponent, so an activity recreated and injected again gets
    // new instances.
    @ActivityScope
    @Subcomponent(modules = NewAccountActivityModule.class)
    public interface NewAccountActivitySubcomponent extends AndroidInjector<NewAccountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewAccountActivity> {
        }
    }
}
