/*
 * Declares the injector subcomponent for HeaderFragment, so the enclosing component can build and
 * use it.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.header.HeaderFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_HeaderFragment.HeaderFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_HeaderFragment {
  /**
   * With no modules, every dependency must come from the parent graph or the bound fragment
   * instance.
   */
  @Subcomponent
  public interface HeaderFragmentSubcomponent extends AndroidInjector<HeaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeaderFragment> {
    }
  }
}
