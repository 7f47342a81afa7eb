/*
 * Declares the injector for PerformanceFragment. The fragment is bound through its Factory, and
 * its dependencies are resolved from PerformanceFragmentModule, imported from the performance
 * subpackage, and from the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.performance.PerformanceFragmentModule;
import com.miralio.core.di.FragmentScope;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvidePerformanceFragment.PerformanceFragmentSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvidePerformanceFragment {
  /**
   * FragmentScope bindings are cached per subcomponent, which means once per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = PerformanceFragmentModule.class)
  public interface PerformanceFragmentSubcomponent extends AndroidInjector<PerformanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PerformanceFragment> {
    }
  }
}
