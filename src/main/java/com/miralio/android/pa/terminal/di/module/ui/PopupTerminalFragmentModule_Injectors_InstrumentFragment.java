/*
 * Declares the injector subcomponent for InstrumentFragment, which the enclosing component builds
 * through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_InstrumentFragment.InstrumentFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_InstrumentFragment {
  /**
   * Has no modules, so the fragment's injected fields must all be satisfiable from the parent
   * graph or the fragment instance.
   */
  @Subcomponent
  public interface InstrumentFragmentSubcomponent extends AndroidInjector<InstrumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentFragment> {
    }
  }
}
