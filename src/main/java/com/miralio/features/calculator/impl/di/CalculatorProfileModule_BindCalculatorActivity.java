/*
 * Declares a Dagger module contributing an ActivityScope subcomponent that injects
 * CalculatorActivity using CalculatorActivityModule. The LayoutMode and symbol factories of that
 * module carry the same scope in their metadata. The subcomponent's Factory creates an injector
 * from the activity instance it receives.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.calculator.impl.presentation.CalculatorActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CalculatorProfileModule_BindCalculatorActivity.CalculatorActivitySubcomponent.class
)
public abstract class CalculatorProfileModule_BindCalculatorActivity {
  @ActivityScope
  @Subcomponent(
      modules = CalculatorActivityModule.class
  )
  public interface CalculatorActivitySubcomponent extends AndroidInjector<CalculatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorActivity> {
    }
  }
}
