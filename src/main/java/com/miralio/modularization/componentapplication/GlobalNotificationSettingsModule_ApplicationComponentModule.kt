/*
 * Empty Dagger module, tagged CollectByApplicationComponent, whose sole job is including
 * GlobalNotificationSettingsModule and passing its bindings on unchanged.
 */
package com.miralio.modularization.componentapplication

import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent
import com.miralio.notifications.impl.di.GlobalNotificationSettingsModule

@CollectByApplicationComponent
@dagger.Module(includes = [GlobalNotificationSettingsModule::class])
interface GlobalNotificationSettingsModule_ApplicationComponentModule
