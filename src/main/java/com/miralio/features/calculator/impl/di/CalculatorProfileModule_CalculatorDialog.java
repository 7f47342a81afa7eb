/*
 * Declares a Dagger module contributing a subcomponent with no scope annotation that injects
 * CalculatorDialog with CalculatorDialogModule's bindings. Its Factory builds the injector from
 * the dialog instance it is given.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CalculatorProfileModule_CalculatorDialog.CalculatorDialogSubcomponent.class
)
public abstract class CalculatorProfileModule_CalculatorDialog {
  @Subcomponent(
      modules = CalculatorDialogModule.class
  )
  public interface CalculatorDialogSubcomponent extends AndroidInjector<CalculatorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorDialog> {
    }
  }
}
