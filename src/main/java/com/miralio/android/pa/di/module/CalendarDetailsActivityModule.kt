/*
 * Builds the graph for the calendar details dialog. The event and optional symbol come from the
 * dialog's arguments, the symbol feeds a SymbolContextFlow, the trade origin is fixed to Calendar,
 * and CalendarDetailsViewModel is added to the ViewModel map.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.Calendar
import com.miralio.calendar.model.CalendarEvent
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.details.CalendarDetailsViewModel
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
internal class CalendarDetailsActivityModule {

    @Provides
    fun provideCalendarEvent(
        dialog: CalendarDetailsDialog
    ): CalendarEvent {
        // The safe cast turns a missing bundle, a missing key or a value of another type into
        // null, and all three cases end in NullPointerException.
        return dialog.arguments?.getSerializable("event") as? CalendarEvent
            ?: throw NullPointerException("event must be provided")
    }

    @Provides
    @ActivityScope
    @Named("symbol")
    fun provideInstrument(
        dialog: CalendarDetailsDialog
    ): String? {
        return dialog.arguments?.getString("symbol")
    }

    @Provides
    @ActivityScope
    fun provideSymbolContextFlow(@Named("symbol") symbol: String?) : SymbolContextFlow {
        return SymbolContextFlow.create(symbol)
    }

    @Provides
    @ActivityScope
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = Calendar

    @Provides
    @IntoMap
    @ClassKey(CalendarDetailsViewModel::class)
    fun provideViewModel(model: CalendarDetailsViewModel): ViewModel {
        return model
    }
}
