/*
 * Declares a fragment-scoped Dagger subcomponent that injects ExdDetailsFragment. It lists no
 * modules, so it relies on bindings available from its parent graph, and its Factory builds one
 * injector per fragment instance.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdFlowModule_ProvideDetailsFragment.ExdDetailsFragmentSubcomponent.class)
public abstract class ExdFlowModule_ProvideDetailsFragment {
  @FragmentScope
  @Subcomponent
  public interface ExdDetailsFragmentSubcomponent extends AndroidInjector<ExdDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdDetailsFragment> {
    }
  }
}
