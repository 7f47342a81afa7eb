/*
 * Declares the Dagger-Android subcomponent that injects SettingsActivity. It installs
 * SettingsActivityModule and carries ActivityScope.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.settings.SettingsActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ProfileAndroidModule_SettingsActivity {
    /**
     * With ActivityScope on the subcomponent, any ActivityScope binding in SettingsActivityModule
     * is created once per subcomponent and reused for that activity's injections.
     */
    @ActivityScope
    @Subcomponent(modules = {
        SettingsActivityModule.class
    })
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }
}
