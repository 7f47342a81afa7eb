/*
 * Registers a Dagger subcomponent that injects CalculatorFragment. It combines the bindings from
 * CalculatorFragmentModule with whatever the component installing this module exposes.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calculator.impl.presentation.CalculatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = CalculatorActivityModule_Injector_CalculatorFragment.CalculatorFragmentSubcomponent.class
)
public abstract class CalculatorActivityModule_Injector_CalculatorFragment {
  @Subcomponent(modules = CalculatorFragmentModule.class)
  public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
    /**
     * dagger.android finds this factory by fragment class and calls create with the live fragment,
     * which becomes a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorFragment> {}
  }
}
