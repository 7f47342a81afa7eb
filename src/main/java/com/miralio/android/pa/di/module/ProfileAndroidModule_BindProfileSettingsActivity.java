/*
 * Wires ProfileSettingsActivity to an ActivityScope child component configured by
 * ProfileSettingsModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.main.impl.presentation.view.ProfileSettingsActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {ProfileAndroidModule_BindProfileSettingsActivity.ProfileSettingsActivitySubcomponent.class})
public abstract class ProfileAndroidModule_BindProfileSettingsActivity {
    // Dagger checks at compile time that each member ProfileSettingsActivity requests is provided
    // by ProfileSettingsModule, by constructor injection, or by an ancestor component, and it
    // caches ActivityScope bindings per subcomponent.
    @ActivityScope
    @Subcomponent(modules = {ProfileSettingsModule.class})
    public interface ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileSettingsActivity> {
        }
    }
}
