/*
 * Declares a subcomponent, configured with WatchListInstrumentsActivityModule, that injects a
 * WatchListInstrumentsActivity. Its Factory, an AndroidInjector.Factory, builds that subcomponent
 * from the activity instance it is given. The enclosing abstract module only registers the
 * subcomponent with its parent.
 */
package com.miralio.watchlist.presentation.picker.di;

import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = WatchListInstrumentsProfileModule_BindWatchListInstrumentsActivity.WatchListInstrumentsActivitySubcomponent.class
)
public abstract class WatchListInstrumentsProfileModule_BindWatchListInstrumentsActivity {
  @Subcomponent(
      modules = WatchListInstrumentsActivityModule.class
  )
  public interface WatchListInstrumentsActivitySubcomponent extends AndroidInjector<WatchListInstrumentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchListInstrumentsActivity> {
    }
  }
}
