/*
 * Declares the child component that injects WatchListSettingsActivity, combining
 * WatchListSettingsActivityModule with the parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindWatchListSettingActivity.WatchListSettingsActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindWatchListSettingActivity {
    @Subcomponent(modules = {WatchListSettingsActivityModule.class})
    public interface WatchListSettingsActivitySubcomponent extends AndroidInjector<WatchListSettingsActivity> {
        // Creating it binds the WatchListSettingsActivity instance, so providers in
        // WatchListSettingsActivityModule may take the activity as an argument.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WatchListSettingsActivity> {
        }
    }
}
