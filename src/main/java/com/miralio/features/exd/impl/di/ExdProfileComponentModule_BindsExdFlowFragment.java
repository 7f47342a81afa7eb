/*
 * Declares the subcomponent that injects ExdFlowFragment with ExdFlowModule. The bound flow
 * fragment is what the Providers args factory reads its ExdFlowArgs from; no scope annotation is
 * applied here.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdProfileComponentModule_BindsExdFlowFragment.ExdFlowFragmentSubcomponent.class)
public abstract class ExdProfileComponentModule_BindsExdFlowFragment {
  @Subcomponent(modules = ExdFlowModule.class)
  public interface ExdFlowFragmentSubcomponent extends AndroidInjector<ExdFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdFlowFragment> {
    }
  }
}
