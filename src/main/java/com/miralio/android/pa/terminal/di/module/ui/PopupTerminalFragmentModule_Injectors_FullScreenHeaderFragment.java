/*
 * Registers a subcomponent whose injector fills FullScreenHeaderFragment's fields. The enclosing
 * component creates it through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.trade.header.fullscreen.FullScreenHeaderFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_FullScreenHeaderFragment.FullScreenHeaderFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_FullScreenHeaderFragment {
  /**
   * Lists no modules, so only parent bindings and the fragment passed to create can satisfy its
   * dependencies.
   */
  @Subcomponent
  public interface FullScreenHeaderFragmentSubcomponent extends AndroidInjector<FullScreenHeaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenHeaderFragment> {
    }
  }
}
