/*
 * Declares a dagger-android subcomponent whose Factory creates the AndroidInjector for
 * MT5WebTerminalFragment. Including this module in a parent component makes that subcomponent
 * reachable there. The subcomponent lists no modules, so the fragment can be given only the
 * parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.trade.mt5web.MT5WebTerminalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MT5WebTerminalActivityModule_Injectors_BindTerminalFragment.MT5WebTerminalFragmentSubcomponent.class)
public abstract class MT5WebTerminalActivityModule_Injectors_BindTerminalFragment {
  @Subcomponent
  public interface MT5WebTerminalFragmentSubcomponent extends AndroidInjector<MT5WebTerminalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MT5WebTerminalFragment> {
    }
  }
}
