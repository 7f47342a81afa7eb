/*
 * Registers a subcomponent that injects InstrumentSpecFragment, combining parent bindings with
 * InstrumentSpecFragmentModule. The enclosing component builds it through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.instrument.spec.di.InstrumentSpecFragmentModule;
import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ModalInstrumentSpecFragment.InstrumentSpecFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ModalInstrumentSpecFragment {
  /**
   * Each create(fragment) call makes a separate subcomponent, so nothing here is shared between
   * two fragment instances.
   */
  @Subcomponent(
      modules = InstrumentSpecFragmentModule.class
  )
  public interface InstrumentSpecFragmentSubcomponent extends AndroidInjector<InstrumentSpecFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentSpecFragment> {
    }
  }
}
