package com.miralio.tradingterminalswitcher.impl.presentation.di;

import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which provides subcomponents for injection.
 */
@dagger.Module(subcomponents = FenveRenSwitcherProfileModule_BindFenveRenSwitcherFragmentFlow.FenveRenSwitcherFragmentFlowSubcomponent.class)
public abstract class FenveRenSwitcherProfileModule_BindFenveRenSwitcherFragmentFlow {

  /**
   * Interface for subcomponent.
   */
  @Subcomponent(
      modules = {
          FenveRenSwitcherFlowModule.class
      }
  )
  public interface FenveRenSwitcherFragmentFlowSubcomponent extends AndroidInjector<FenveRenSwitcherFragmentFlow> {

    // Bindings from FenveRenSwitcherFlowModule are installed only in this subcomponent.
    // They are reachable while injecting a FenveRenSwitcherFragmentFlow, not from the
    // parent graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FenveRenSwitcherFragmentFlow> {
    }
  }
}
