/*
 * Empty Dagger module, tagged CollectByApplicationComponent, that only includes DomainAppModule
 * and adds no bindings itself.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.domain.impl.di.DomainAppModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [DomainAppModule::class])
interface DomainAppModule_ApplicationComponentModule
