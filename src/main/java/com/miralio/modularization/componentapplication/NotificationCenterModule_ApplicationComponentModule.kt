package com.miralio.modularization.componentapplication

import com.miralio.feature.notificationcenter.di.NotificationCenterModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [NotificationCenterModule::class])
interface NotificationCenterModule_ApplicationComponentModule
