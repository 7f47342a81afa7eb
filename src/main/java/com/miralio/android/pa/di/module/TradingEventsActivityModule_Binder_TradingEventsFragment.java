/*
 * Declares a subcomponent with no modules of its own that injects a TradingEventsFragment. Its
 * nested Factory takes the fragment instance and is available to any component that installs this
 * module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TradingEventsActivityModule_Binder_TradingEventsFragment.TradingEventsFragmentSubcomponent.class
)
public abstract class TradingEventsActivityModule_Binder_TradingEventsFragment {
  @Subcomponent
  public interface TradingEventsFragmentSubcomponent extends AndroidInjector<TradingEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradingEventsFragment> {}
  }
}
