/*
 * Registers a Dagger subcomponent that injects InstrumentShortFragment through dagger.android. The
 * parent component reaches it through the Factory, which the AndroidInjector machinery calls with
 * the fragment instance.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.instrument.di.InstrumentShortFragmentModule;
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderDialogModule_Injector_BindInstrumentShortFragment.InstrumentShortFragmentSubcomponent.class
)
public abstract class NewOrderDialogModule_Injector_BindInstrumentShortFragment {
  /**
   * Bindings come from InstrumentShortFragmentModule plus anything the parent component already
   * exposes, because subcomponents inherit parent bindings.
   */
  @Subcomponent(modules = InstrumentShortFragmentModule.class)
  public interface InstrumentShortFragmentSubcomponent extends AndroidInjector<InstrumentShortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentShortFragment> {
    }
  }
}
