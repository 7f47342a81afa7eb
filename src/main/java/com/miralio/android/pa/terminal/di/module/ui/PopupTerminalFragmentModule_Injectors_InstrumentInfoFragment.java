/*
 * Registers a FragmentScope subcomponent that injects InstrumentInfoFragment using
 * InstrumentInfoFragmentModule and the parent graph. The enclosing component creates a fresh one
 * per fragment through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.feature.terminal.InstrumentInfoFragmentModule;
import com.miralio.core.di.FragmentScope;
import com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_InstrumentInfoFragment.InstrumentInfoFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_InstrumentInfoFragment {
  /**
   * Bindings marked FragmentScope in the listed module are created once per subcomponent, which
   * means once per injected fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = InstrumentInfoFragmentModule.class
  )
  public interface InstrumentInfoFragmentSubcomponent extends AndroidInjector<InstrumentInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentInfoFragment> {
    }
  }
}
