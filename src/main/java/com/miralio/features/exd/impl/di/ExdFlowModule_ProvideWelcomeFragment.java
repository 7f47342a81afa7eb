/*
 * Declares the fragment-scoped subcomponent that injects ExdWelcomeFragment with
 * ExdWelcomeFragmentModule. The fragment instance is bound when the Factory creates the injector,
 * so module bindings such as the welcome ExdShortSummary can be read from that fragment.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdFlowModule_ProvideWelcomeFragment.ExdWelcomeFragmentSubcomponent.class)
public abstract class ExdFlowModule_ProvideWelcomeFragment {
  @FragmentScope
  @Subcomponent(modules = ExdWelcomeFragmentModule.class)
  public interface ExdWelcomeFragmentSubcomponent extends AndroidInjector<ExdWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdWelcomeFragment> {
    }
  }
}
