package com.miralio.android.pa.di.module

import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.core.di.ActivityScope
import com.miralio.core.di.FragmentScope

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named

@Module(includes = [CalendarActivityModule.Injector::class])
internal class CalendarActivityModule {

    @Provides
    @ActivityScope
    @Named("currencies")
    fun provideCurrencies(activity: CalendarActivity): List<String> =
        activity.intent.getStringArrayExtra(CalendarActivity.EXTRA_CURRENCIES)?.toList() ?: emptyList()

    @Module
    interface Injector {
        @FragmentScope
        @ContributesAndroidInjector(modules = [TabCalendarFragmentModule::class])
        fun provideTabCalendarFragment(): TabCalendarFragment
    }
}
