/*
 * Registers a dagger-android subcomponent that injects NewOrderButtonsFragment, with
 * NewOrderFragmentModule supplying extra bindings. The parent component creates one injector for
 * each fragment instance through the nested Factory, and the subcomponent inherits the parent's
 * bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NewsDetailsActivityModule_Injectors_ProvideNewOrderFragment.NewOrderButtonsFragmentSubcomponent.class)
public abstract class NewsDetailsActivityModule_Injectors_ProvideNewOrderFragment {
  @Subcomponent(modules = NewOrderFragmentModule.class)
  public interface NewOrderButtonsFragmentSubcomponent extends AndroidInjector<NewOrderButtonsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOrderButtonsFragment> {
    }
  }
}
