/*
 * A Dagger module that registers the AndroidInjector subcomponent for
 * LanguageSwitcherFragmentFlow.
 */
package com.miralio.languageswitcher.impl.di;

import com.miralio.languageswitcher.impl.flow.LanguageSwitcherFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = LanguageSwitcherProfileModule_LanguageSwitcherFragmentFlow.LanguageSwitcherFragmentFlowSubcomponent.class
)
public abstract class LanguageSwitcherProfileModule_LanguageSwitcherFragmentFlow {
  /**
   * Installing LanguageSwitcherFlowModule here adds that module's bindings to this subcomponent's
   * graph, alongside the bindings it inherits from its parent.
   */
  @Subcomponent(
    modules = LanguageSwitcherFlowModule.class
  )
  public interface LanguageSwitcherFragmentFlowSubcomponent extends AndroidInjector<LanguageSwitcherFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSwitcherFragmentFlow> {
    }
  }
}
