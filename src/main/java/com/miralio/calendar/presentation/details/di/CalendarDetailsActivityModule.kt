/*
 * Builds the calendar details dialog's graph from its arguments: the required serialized event, an
 * optional symbol that seeds an activity-scoped SymbolContextFlow, the calendar trade origin, and
 * the ViewModel binding.
 */
package com.miralio.calendar.presentation.details.di

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.details.CalendarDetailsViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.ActivityScope
import com.miralio.features.calendar.api.CalendarEvent
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
internal class CalendarDetailsActivityModule {

    @Provides
    fun provideCalendarEvent(dialog: CalendarDetailsDialog): CalendarEvent {
        // Missing arguments, a missing "event" key, or a value that isn't a CalendarEvent all end
        // in NullPointerException.
        return dialog.arguments?.getSerializable("event") as? CalendarEvent
                ?: throw NullPointerException("event must be provided")
    }

    @ActivityScope
    @Provides
    @Named("symbol")
    fun provideInstrument(dialog: CalendarDetailsDialog): String? {
        // Null when no symbol was passed; being activity-scoped, it is read once per component.
        return dialog.arguments?.getString("symbol")
    }

    @ActivityScope
    @Provides
    fun provideSymbolContextFlow(@Named("symbol") symbol: String?): SymbolContextFlow {
        return SymbolContextFlow.create(symbol)
    }

    @ActivityScope
    @Provides
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin {
        return Calendar
    }

    /**
     * Puts the injected model into the class-keyed ViewModel map.
     */
    @Provides
    @ClassKey(CalendarDetailsViewModel::class)
    @IntoMap
    fun provideViewModel(model: CalendarDetailsViewModel): ViewModel = model
}
