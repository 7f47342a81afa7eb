/*
 * Declares the fragment-scoped subcomponent that injects ExdTransferFragment with
 * ExdTransferModule. Because the fragment being injected is bound into the graph, the module can
 * build values from it, such as ExdLimits, and a fresh injector exists for each fragment.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdFlowModule_ProvideTransferFragment.ExdTransferFragmentSubcomponent.class)
public abstract class ExdFlowModule_ProvideTransferFragment {
  @FragmentScope
  @Subcomponent(modules = ExdTransferModule.class)
  public interface ExdTransferFragmentSubcomponent extends AndroidInjector<ExdTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdTransferFragment> {
    }
  }
}
