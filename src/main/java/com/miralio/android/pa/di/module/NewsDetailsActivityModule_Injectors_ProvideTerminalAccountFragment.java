/*
 * Registers a dagger-android subcomponent that injects TerminalAccountFragment, with
 * TerminalAccountFragmentModule adding bindings on top of the parent's. The nested Factory is how
 * the parent builds one injector for each fragment instance it receives.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule;
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewsDetailsActivityModule_Injectors_ProvideTerminalAccountFragment.TerminalAccountFragmentSubcomponent.class)
public abstract class NewsDetailsActivityModule_Injectors_ProvideTerminalAccountFragment {
  @Subcomponent(modules = TerminalAccountFragmentModule.class)
  public interface TerminalAccountFragmentSubcomponent extends AndroidInjector<TerminalAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TerminalAccountFragment> {
    }
  }
}
