/*
 * Declares the subcomponent that injects ExdTransferSuccessFragment using
 * ExdTransferSuccessFragmentModule. Unlike the fragment-scoped siblings, it carries no scope
 * annotation, so its bindings are not cached for the life of one fragment.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdFlowModule_ProvideTransferSuccess.ExdTransferSuccessFragmentSubcomponent.class)
public abstract class ExdFlowModule_ProvideTransferSuccess {
  @Subcomponent(modules = ExdTransferSuccessFragmentModule.class)
  public interface ExdTransferSuccessFragmentSubcomponent extends AndroidInjector<ExdTransferSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdTransferSuccessFragment> {
    }
  }
}
