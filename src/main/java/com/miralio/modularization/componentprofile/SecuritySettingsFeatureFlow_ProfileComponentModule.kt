package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.securitysettings.impl.presentation.di.SecuritySettingsFeatureFlow
import dagger.Module

@CollectByProfileComponent
@Module(includes = [SecuritySettingsFeatureFlow::class])
interface SecuritySettingsFeatureFlow_ProfileComponentModule
