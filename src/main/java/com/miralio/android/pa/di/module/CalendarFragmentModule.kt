/*
 * Maps CalendarViewModel into the ViewModel multibinding and binds GroupTitleFactory to
 * GroupTitleFactoryImpl without a scope, so each injection of the factory may get a fresh
 * instance.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.CalendarViewModel
import com.miralio.calendar.presentation.factory.GroupTitleFactory
import com.miralio.calendar.presentation.factory.GroupTitleFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface CalendarFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(CalendarViewModel::class)
    fun provideCalendarViewModel(model: CalendarViewModel): ViewModel

    @Binds
    fun provideGroupTitleFactory(factory: GroupTitleFactoryImpl): GroupTitleFactory
}
