/*
 * Declares a subcomponent whose only job is member injection of TerminalSettingFragment. Naming it
 * in this module's subcomponents list makes its Factory available to any graph that installs the
 * module.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.di;

import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which provides subcomponents for injection.
 */
@dagger.Module(subcomponents = FenveRenSwitcherFlowModule_TerminalSettingFragment.TerminalSettingFragmentSubcomponent.class)
public abstract class FenveRenSwitcherFlowModule_TerminalSettingFragment {

  /**
   * Interface for subcomponent.
   */
  @Subcomponent
  public interface TerminalSettingFragmentSubcomponent extends AndroidInjector<TerminalSettingFragment> {

    /**
     * Creates the injector for one fragment. The subcomponent lists no modules, so it draws only
     * on parent bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalSettingFragment> {
    }
  }
}
