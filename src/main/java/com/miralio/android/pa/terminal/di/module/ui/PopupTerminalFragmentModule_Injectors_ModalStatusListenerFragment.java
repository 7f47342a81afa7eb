/*
 * Registers a subcomponent that injects StatusListenerFragment, letting the enclosing component
 * build it through the nested factory and call inject.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.terminal.presentation.order.listener.StatusListenerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ModalStatusListenerFragment.StatusListenerFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ModalStatusListenerFragment {
  /**
   * Without modules, this subcomponent only reuses parent bindings plus the fragment instance
   * passed to create.
   */
  @Subcomponent
  public interface StatusListenerFragmentSubcomponent extends AndroidInjector<StatusListenerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusListenerFragment> {
    }
  }
}
