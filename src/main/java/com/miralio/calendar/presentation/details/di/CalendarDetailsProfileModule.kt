/*
 * Registers an activity-scoped Android injector for CalendarDetailsDialog, built from
 * CalendarDetailsActivityModule, so that module's ActivityScope providers share one instance per
 * injected dialog.
 */
package com.miralio.calendar.presentation.details.di

import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
internal interface CalendarDetailsProfileModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [CalendarDetailsActivityModule::class])
    fun bindCalendarDetailsActivity(): CalendarDetailsDialog
}
