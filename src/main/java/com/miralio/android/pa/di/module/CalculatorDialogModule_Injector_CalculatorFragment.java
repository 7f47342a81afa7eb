/*
 * Registers a Dagger subcomponent that injects CalculatorFragment with CalculatorFragmentModule
 * for the calculator dialog's graph. It has the same shape as the activity-side injector, so the
 * fragment can be injected under either host.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calculator.impl.presentation.CalculatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = CalculatorDialogModule_Injector_CalculatorFragment.CalculatorFragmentSubcomponent.class
)
public abstract class CalculatorDialogModule_Injector_CalculatorFragment {
  @Subcomponent(modules = CalculatorFragmentModule.class)
  public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
    /**
     * dagger.android calls create with the fragment instance, which binds it inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorFragment> {}
  }
}
