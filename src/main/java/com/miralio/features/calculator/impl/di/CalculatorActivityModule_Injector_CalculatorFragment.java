/*
 * Declares a Dagger module whose only content is a subcomponent that injects CalculatorFragment
 * with the bindings of CalculatorFragmentModule. Its Factory follows the dagger.android
 * AndroidInjector.Factory contract, building an injector from the fragment instance it is given.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CalculatorActivityModule_Injector_CalculatorFragment.CalculatorFragmentSubcomponent.class
)
public abstract class CalculatorActivityModule_Injector_CalculatorFragment {
  @Subcomponent(
      modules = CalculatorFragmentModule.class
  )
  public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorFragment> {
    }
  }
}
