/*
 * Declares a Dagger module that registers one subcomponent for injecting VerificatorFlowFragment,
 * whose Factory dagger.android uses to build an injector for each fragment instance.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        VerificatorActivityModule_VerificatorFlowFragment.VerificatorFlowFragmentSubcomponent.class
)
public abstract class VerificatorActivityModule_VerificatorFlowFragment {
  /**
   * The fragment's injector graph is built from VerificatorFlowFragmentModule.
   */
  @Subcomponent(modules = VerificatorFlowFragmentModule.class)
  public interface VerificatorFlowFragmentSubcomponent extends AndroidInjector<VerificatorFlowFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificatorFlowFragment> {}
  }
}
