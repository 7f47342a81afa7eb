/*
 * Sets up an unscoped child component that injects WatchListInstrumentsActivity with the bindings
 * of WatchListInstrumentsActivityModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindWatchListInstrumentsActivity.WatchListInstrumentsActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindWatchListInstrumentsActivity {
    /**
     * There is no scope annotation, so WatchListInstrumentsActivityModule cannot use ActivityScope
     * to keep a dependency alive for the activity's lifetime within this graph.
     */
    @Subcomponent(modules = {WatchListInstrumentsActivityModule.class})
    public interface WatchListInstrumentsActivitySubcomponent extends AndroidInjector<WatchListInstrumentsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WatchListInstrumentsActivity> {
        }
    }
}
