package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagementGlobalModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [CaseManagementGlobalModule::class])
interface CaseManagementGlobalModule_ProfileComponentModule
