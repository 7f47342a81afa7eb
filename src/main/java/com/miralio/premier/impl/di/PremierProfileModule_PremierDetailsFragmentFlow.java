/*
 * Declares the subcomponent that injects a PremierDetailsFragmentFlow and installs
 * PremierDetailsModule, so the Origin and PremierProgress provisions that take the flow resolve in
 * this graph and in the graphs beneath it.
 */
package com.miralio.premier.impl.di;

import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PremierProfileModule_PremierDetailsFragmentFlow.PremierDetailsFragmentFlowSubcomponent.class
)
public abstract class PremierProfileModule_PremierDetailsFragmentFlow {
  @Subcomponent(modules = {PremierDetailsModule.class})
  public interface PremierDetailsFragmentFlowSubcomponent extends AndroidInjector<PremierDetailsFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PremierDetailsFragmentFlow> {}
  }
}
