/*
 * Binds ReminderDialogFactoryImpl as the ReminderDialogFactory implementation for Dagger, in a
 * module marked with AttachToApplicationComponent.
 */
package com.miralio.features.reminder.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.reminder.api.ReminderDialogFactory
import com.miralio.features.reminder.impl.presentation.ReminderDialogFactoryImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
interface ReminderDialogGlobalModule {

    @Binds
    fun bindReminderDialogFactory(impl: ReminderDialogFactoryImpl): ReminderDialogFactory
}
