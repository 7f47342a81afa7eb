package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.notifications.impl.di.ProfileNotificationSettingsModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ProfileNotificationSettingsModule::class])
interface ProfileNotificationSettingsModule_ProfileComponentModule
