/*
 * Registers a dagger.android subcomponent that injects OpenTimeFragment when its Factory is called
 * with the fragment.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.terminal.presentation.trade.time.OpenTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderFragmentModule_Injector_OpenTimeFragment.OpenTimeFragmentSubcomponent.class
)
public abstract class NewOrderFragmentModule_Injector_OpenTimeFragment {
  /**
   * No modules are listed, so every dependency of OpenTimeFragment must already be bound in the
   * parent component.
   */
  @Subcomponent
  public interface OpenTimeFragmentSubcomponent extends AndroidInjector<OpenTimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenTimeFragment> {
    }
  }
}
