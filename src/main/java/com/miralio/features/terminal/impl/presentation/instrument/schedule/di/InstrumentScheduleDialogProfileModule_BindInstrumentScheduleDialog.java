/*
 * Registers InstrumentScheduleDialogSubcomponent, an AndroidInjector for InstrumentScheduleDialog
 * built from InstrumentScheduleDialogModule. Its Factory receives the dialog instance when the
 * subcomponent is created, so module methods such as provideSymbol can take that dialog.
 * ActivityScope bindings are shared within one subcomponent instance.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = InstrumentScheduleDialogProfileModule_BindInstrumentScheduleDialog.InstrumentScheduleDialogSubcomponent.class
)
public abstract class InstrumentScheduleDialogProfileModule_BindInstrumentScheduleDialog {
  @ActivityScope
  @Subcomponent(
      modules = {
          InstrumentScheduleDialogModule.class
      }
  )
  public interface InstrumentScheduleDialogSubcomponent extends AndroidInjector<InstrumentScheduleDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentScheduleDialog> {
    }
  }
}
