/*
 * Declares a Dagger module that contributes its own subcomponent type for injecting
 * CalculatorFragment with CalculatorFragmentModule's bindings. It has the same shape as the one
 * under CalculatorActivityModule, and its Factory builds an injector from the fragment instance
 * passed to it.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CalculatorDialogModule_Injector_CalculatorFragment.CalculatorFragmentSubcomponent.class
)
public abstract class CalculatorDialogModule_Injector_CalculatorFragment {
  @Subcomponent(
      modules = CalculatorFragmentModule.class
  )
  public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorFragment> {
    }
  }
}
