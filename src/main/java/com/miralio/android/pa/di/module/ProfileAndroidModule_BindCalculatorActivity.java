/*
 * Registers a Dagger subcomponent so AndroidInjector can inject CalculatorActivity using
 * CalculatorActivityModule plus the parent's bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calculator.impl.presentation.CalculatorActivity;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindCalculatorActivity.CalculatorActivitySubcomponent.class)
public abstract class ProfileAndroidModule_BindCalculatorActivity {
  /**
   * ActivityScope bindings from CalculatorActivityModule are held once per subcomponent, that is
   * once per injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = CalculatorActivityModule.class)
  public interface CalculatorActivitySubcomponent extends AndroidInjector<CalculatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorActivity> {
    }
  }
}
