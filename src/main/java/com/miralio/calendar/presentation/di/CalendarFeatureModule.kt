/*
 * Dagger module attached to the profile component that binds CalendarRouter to CalendarRouterImpl,
 * so anything injecting the interface receives the implementation.
 */
package com.miralio.calendar.presentation.di

import com.miralio.calendar.presentation.navigation.CalendarRouter
import com.miralio.calendar.presentation.navigation.CalendarRouterImpl
import com.miralio.commons.modulegenerator.AttachToProfileComponent
import dagger.Binds
import dagger.Module

@AttachToProfileComponent
@Module
interface CalendarFeatureModule {

    @Binds
    fun router(router: CalendarRouterImpl): CalendarRouter

}
