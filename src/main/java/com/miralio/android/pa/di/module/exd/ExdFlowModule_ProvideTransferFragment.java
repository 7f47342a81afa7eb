/*
 * Declares the FragmentScope subcomponent that injects an ExdTransferFragment using
 * ExdTransferModule, whose provideLimits takes the fragment bound by the Factory. Scoped bindings
 * are cached once for each fragment's graph.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ExdFlowModule_ProvideTransferFragment.ExdTransferFragmentSubcomponent.class
)
public abstract class ExdFlowModule_ProvideTransferFragment {
  @FragmentScope
  @Subcomponent(modules = ExdTransferModule.class)
  public interface ExdTransferFragmentSubcomponent extends AndroidInjector<ExdTransferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdTransferFragment> {}
  }
}
