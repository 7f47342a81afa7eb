/*
 * Registers a subcomponent that injects InstrumentShortFragment with InstrumentShortFragmentModule
 * from the instrument package installed, so the graph including this module can host that
 * fragment.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.instrument.di.InstrumentShortFragmentModule;
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NewPriceAlertDialogModule_Injects_BindInstrumentShortFragment.InstrumentShortFragmentSubcomponent.class
)
public abstract class NewPriceAlertDialogModule_Injects_BindInstrumentShortFragment {
  @Subcomponent(
    modules = {
      InstrumentShortFragmentModule.class
    }
  )
  public interface InstrumentShortFragmentSubcomponent extends AndroidInjector<InstrumentShortFragment> {
    // Dagger calls this factory with the fragment instance, which becomes a binding inside the
    // subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstrumentShortFragment> {
    }
  }
}
