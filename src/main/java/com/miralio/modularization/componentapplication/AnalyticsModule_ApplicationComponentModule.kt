/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes AnalyticsModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.analytics.impl.AnalyticsModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [AnalyticsModule::class])
interface AnalyticsModule_ApplicationComponentModule
