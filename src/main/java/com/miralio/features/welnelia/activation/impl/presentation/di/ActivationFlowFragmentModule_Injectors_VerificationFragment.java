package com.miralio.features.welnelia.activation.impl.presentation.di;

import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ActivationConfirmFragment with
 * ActivationConfirmFragmentModule. Its factory binds the fragment instance so that module can
 * depend on it.
 */
@dagger.Module(
  subcomponents = {ActivationFlowFragmentModule_Injectors_VerificationFragment.ActivationConfirmFragmentSubcomponent.class}
)
public abstract class ActivationFlowFragmentModule_Injectors_VerificationFragment {
  @Subcomponent(
    modules = ActivationConfirmFragmentModule.class
  )
  public interface ActivationConfirmFragmentSubcomponent extends AndroidInjector<ActivationConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationConfirmFragment> {}
  }
}
