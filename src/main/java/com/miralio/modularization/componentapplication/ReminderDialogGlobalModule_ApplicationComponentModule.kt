package com.miralio.modularization.componentapplication

import com.miralio.features.reminder.impl.di.ReminderDialogGlobalModule
import com.miralio.commons.modulescollector.components.app.CollectByApplicationComponent

@CollectByApplicationComponent
@dagger.Module(includes = [ReminderDialogGlobalModule::class])
interface ReminderDialogGlobalModule_ApplicationComponentModule
