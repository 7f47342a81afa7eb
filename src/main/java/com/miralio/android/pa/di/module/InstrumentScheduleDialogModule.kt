/*
 * Wires the instrument schedule dialog, taking its symbol from the dialog instance instead of an
 * intent. MarketModule provides the connection-backed providers, and the timetable use case is
 * bound to its implementation for the schedule view model, which enters the view-model map.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase
import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCaseImpl
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [MarketModule::class])
class InstrumentScheduleDialogModule {

    @Provides
    @Named("symbol")
    fun provideSymbol(dialog: InstrumentScheduleDialog): String = dialog.symbol

    /**
     * Dagger builds the implementation by its own injection; callers see only the interface.
     */
    @Provides
    fun provideGetInstrumentTimeTableUseCase(impl: GetInstrumentTimeTableUseCaseImpl): GetInstrumentTimeTableUseCase = impl

    @Provides
    @IntoMap
    @ClassKey(InstrumentScheduleViewModel::class)
    fun provideViewModel(viewModel: InstrumentScheduleViewModel): ViewModel = viewModel
}
