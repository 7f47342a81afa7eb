/*
 * Declares an activity-scoped dagger.android subcomponent injector for the schedule dialog that
 * installs InstrumentScheduleDialogModule, with the generator annotation attaching it to the
 * profile component.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface InstrumentScheduleDialogProfileModule {
    @ContributesAndroidInjector(modules = [InstrumentScheduleDialogModule::class])
    @ActivityScope
    fun bindInstrumentScheduleDialog(): InstrumentScheduleDialog
}
