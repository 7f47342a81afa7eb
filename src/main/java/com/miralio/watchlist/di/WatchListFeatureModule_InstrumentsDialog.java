/*
 * Declares a module that registers a subcomponent for injecting InstrumentsDialog with the
 * bindings of InstrumentsDialogModule.
 */
package com.miralio.watchlist.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.watchlist.presentation.groups.di.InstrumentsDialogModule;
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = WatchListFeatureModule_InstrumentsDialog.InstrumentsDialogSubcomponent.class)
public abstract class WatchListFeatureModule_InstrumentsDialog {
  /**
   * Bindings marked FragmentScope are cached per subcomponent instance, which the injector factory
   * creates for each dialog it injects.
   */
  @FragmentScope
  @Subcomponent(modules = {InstrumentsDialogModule.class})
  public interface InstrumentsDialogSubcomponent extends AndroidInjector<InstrumentsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentsDialog> {}
  }
}
