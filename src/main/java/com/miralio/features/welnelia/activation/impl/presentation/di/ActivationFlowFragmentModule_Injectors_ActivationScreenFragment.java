package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ActivationScreenFragment with
 * ActivationScreenFragmentModule. Its factory binds the fragment instance, which
 * ActivationScreenFragmentModule_ProvideScreenFactory requests.
 */
@dagger.Module(
  subcomponents = {ActivationFlowFragmentModule_Injectors_ActivationScreenFragment.ActivationScreenFragmentSubcomponent.class}
)
public abstract class ActivationFlowFragmentModule_Injectors_ActivationScreenFragment {
  @Subcomponent(
    modules = ActivationScreenFragmentModule.class
  )
  public interface ActivationScreenFragmentSubcomponent extends AndroidInjector<ActivationScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationScreenFragment> {}
  }
}
