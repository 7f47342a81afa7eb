/*
 * Registers one subcomponent for injecting a LanguageSwitcherFragmentFlow, and the module itself
 * binds nothing.
 */
package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = LanguageSwitcherProfileModule_LanguageSwitcherFragmentFlow.LanguageSwitcherFragmentFlowSubcomponent.class
)
public abstract class LanguageSwitcherProfileModule_LanguageSwitcherFragmentFlow {

  /**
   * This subcomponent installs LanguageSwitcherFlowModule, so that module's bindings are resolved
   * inside this subcomponent and not in the parent.
   */
  @Subcomponent(
      modules = {
          LanguageSwitcherFlowModule.class
      }
  )
  public interface LanguageSwitcherFragmentFlowSubcomponent
      extends AndroidInjector<LanguageSwitcherFragmentFlow> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSwitcherFragmentFlow> {
    }
  }
}
