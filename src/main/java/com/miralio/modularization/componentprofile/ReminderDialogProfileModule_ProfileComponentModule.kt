package com.miralio.modularization.componentprofile

import com.miralio.commons.modulescollector.components.profile.CollectByProfileComponent
import com.miralio.features.reminder.impl.di.ReminderDialogProfileModule
import dagger.Module

@CollectByProfileComponent
@Module(includes = [ReminderDialogProfileModule::class])
interface ReminderDialogProfileModule_ProfileComponentModule
