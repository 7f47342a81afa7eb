/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes
 * CalendarGlobalModule to pass its bindings on.
 */
package com.miralio.modularization.componentapplication

import com.miralio.calendar.di.CalendarGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [CalendarGlobalModule::class])
interface CalendarGlobalModule_ApplicationComponentModule
