/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * CountryPickerGlobalModule and passing its bindings on unchanged.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.features.countrypicker.impl.presentation.di.CountryPickerGlobalModule

@CollectByApplicationComponent
@dagger.Module(includes = [CountryPickerGlobalModule::class])
interface CountryPickerGlobalModule_ApplicationComponentModule
