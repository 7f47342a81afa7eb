/*
 * Wires the calendar tab. The filter stored in UserConfig seeds each fragment's CalendarContext,
 * and CalendarConfig writes a changed filter back to that same UserConfig property, so the next
 * context built starts from it.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.calendar.data.CalendarConfig
import com.miralio.calendar.presentation.CalendarContextImpl
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.di.CalendarFragmentModule
import com.miralio.calendar.presentation.tab.TabCalendarViewModel
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.di.FragmentScope
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.CalendarFilter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(
    includes = [TabCalendarFragmentModule.Injector::class]
)
class TabCalendarFragmentModule {

    @Suppress("unused")
    @Provides
    fun provideCalendarConfig(userConfig: UserConfig): CalendarConfig = object : CalendarConfig {
        override fun setCalendarFilter(filter: CalendarFilter) {
            userConfig.calendarFilter = filter
        }
    }

    @Suppress("unused")
    @FragmentScope
    @Provides
    fun provideCalendarContext(
        @Named("currencies") currencies: List<String>,
        userConfig: UserConfig,
    ): CalendarContext = CalendarContextImpl().apply {
        // copy replaces only the currencies, using the Named list. The stored filter keeps its own
        // currencies until setCalendarFilter is called.
        filter = userConfig.calendarFilter.copy(currencies = currencies)
    }

    @Module
    interface Injector {
        @Suppress("unused")
        @Binds
        @ClassKey(TabCalendarViewModel::class)
        @IntoMap
        fun tabCalendarViewModel(model: TabCalendarViewModel): ViewModel

        /**
         * Creates the CalendarFragment subcomponent with CalendarFragmentModule. The view model
         * binding above goes into the ViewModel map, keyed by its class.
         */
        @Suppress("unused")
        @ContributesAndroidInjector(
            modules = [
                CalendarFragmentModule::class,
            ]
        )
        fun calendarFragment(): CalendarFragment
    }
}
