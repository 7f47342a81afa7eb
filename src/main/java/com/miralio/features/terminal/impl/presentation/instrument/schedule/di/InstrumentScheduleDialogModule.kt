/*
 * Binds the dialog's symbol as a named String and adds the schedule view model to a ViewModel map
 * keyed by its class.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.di

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleViewModel
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
class InstrumentScheduleDialogModule {
    @Provides
    @Named("symbol")
    fun provideSymbol(dialog: InstrumentScheduleDialog): String = dialog.symbol

    @Provides
    @IntoMap
    @ClassKey(InstrumentScheduleViewModel::class)
    fun provideViewModel(viewModel: InstrumentScheduleViewModel): ViewModel = viewModel
}
