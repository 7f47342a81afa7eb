/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * CountryPickerModule and passing on its bindings.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.countrypicker.impl.presentation.di.CountryPickerModule

@CollectByApplicationComponent
@dagger.Module(includes = [CountryPickerModule::class])
interface CountryPickerModule_ApplicationComponentModule
