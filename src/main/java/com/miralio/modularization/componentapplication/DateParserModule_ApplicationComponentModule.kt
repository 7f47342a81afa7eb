/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes DateParserModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.date.impl.DateParserModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [DateParserModule::class])
interface DateParserModule_ApplicationComponentModule
