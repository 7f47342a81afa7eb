/*
 * Declares a dagger.android subcomponent that injects WatchListSettingsActivity, with
 * WatchListSettingsActivityModule installed to supply the activity's bindings.
 */
package com.miralio.watchlist.presentation.settings.di;

import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = {
                WatchListSettingsProfileModule_BindWatchListSettingActivity.WatchListSettingsActivitySubcomponent.class
        }
)
public abstract class WatchListSettingsProfileModule_BindWatchListSettingActivity {
    @Subcomponent(
            modules = {
                    WatchListSettingsActivityModule.class
            }
    )
    public interface WatchListSettingsActivitySubcomponent extends AndroidInjector<WatchListSettingsActivity> {
        // The empty body is enough, because AndroidInjector.Factory already declares the create
        // method that builds the subcomponent for one activity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WatchListSettingsActivity> {

        }
    }
}
