package com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.di;

import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers a subcomponent whose factory builds the injector for EvlaLorFragment, taking its
 * bindings from EvlaLorFragmentModule.
 */
@dagger.Module(
    subcomponents = EvlaLorProfileModule_BindEvlaLorFragment.EvlaLorFragmentSubcomponent.class
)
public abstract class EvlaLorProfileModule_BindEvlaLorFragment {
  @Subcomponent(
      modules = EvlaLorFragmentModule.class
  )
  public interface EvlaLorFragmentSubcomponent extends AndroidInjector<EvlaLorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvlaLorFragment> {
    }
  }
}
