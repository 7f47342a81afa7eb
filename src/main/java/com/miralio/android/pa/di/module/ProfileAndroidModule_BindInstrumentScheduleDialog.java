/*
 * Provides injection for InstrumentScheduleDialog through a child component configured by
 * InstrumentScheduleDialogModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindInstrumentScheduleDialog.InstrumentScheduleDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindInstrumentScheduleDialog {
    /**
     * Under ActivityScope, each InstrumentScheduleDialogModule binding that carries that scope is
     * created once per subcomponent, which means once per create call. The including component
     * must not use ActivityScope itself.
     */
    @ActivityScope
    @Subcomponent(modules = {InstrumentScheduleDialogModule.class})
    public interface InstrumentScheduleDialogSubcomponent extends AndroidInjector<InstrumentScheduleDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstrumentScheduleDialog> {
        }
    }
}
