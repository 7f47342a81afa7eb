/*
 * Declares the Dagger Android subcomponent that injects an ActivationFlowFragment. Its Factory
 * receives the fragment instance, and the subcomponent builds the fragment's dependencies from
 * ActivationFlowFragmentModule.
 */
package com.miralio.features.welnelia.activation.impl.di;

import com.miralio.features.welnelia.activation.impl.presentation.di.ActivationFlowFragmentModule;
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {ActivationModule_ActivationFlowFragment.ActivationFlowFragmentSubcomponent.class}
)
public abstract class ActivationModule_ActivationFlowFragment {
  @Subcomponent(
    modules = ActivationFlowFragmentModule.class
  )
  public interface ActivationFlowFragmentSubcomponent extends AndroidInjector<ActivationFlowFragment> {
    /**
     * The factory's create method binds the fragment itself into the subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationFlowFragment> {}
  }
}
