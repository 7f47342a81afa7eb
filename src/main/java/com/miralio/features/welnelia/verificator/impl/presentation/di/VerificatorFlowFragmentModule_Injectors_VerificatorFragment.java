/*
 * Declares a Dagger module that registers one subcomponent for injecting VerificatorFragment,
 * whose Factory dagger.android uses to build an injector for each fragment instance.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.di;

import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        VerificatorFlowFragmentModule_Injectors_VerificatorFragment.VerificatorFragmentSubcomponent.class
)
public abstract class VerificatorFlowFragmentModule_Injectors_VerificatorFragment {
  /**
   * VerificatorFragmentModule supplies the bindings inside this fragment's injector graph.
   */
  @Subcomponent(modules = VerificatorFragmentModule.class)
  public interface VerificatorFragmentSubcomponent extends AndroidInjector<VerificatorFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificatorFragment> {}
  }
}
