/*
 * Registers a dagger.android subcomponent that injects RiskCalculatorFragment. The Factory
 * receives the fragment instance.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.create.risk.views.RiskCalculatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderFragmentModule_Injector_RiskCalculatorFragment.RiskCalculatorFragmentSubcomponent.class
)
public abstract class NewOrderFragmentModule_Injector_RiskCalculatorFragment {
  /**
   * RiskCalculatorFragmentModule adds the fragment's Params binding on top of the bindings
   * inherited from the parent.
   */
  @Subcomponent(modules = RiskCalculatorFragmentModule.class)
  public interface RiskCalculatorFragmentSubcomponent extends AndroidInjector<RiskCalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RiskCalculatorFragment> {
    }
  }
}
