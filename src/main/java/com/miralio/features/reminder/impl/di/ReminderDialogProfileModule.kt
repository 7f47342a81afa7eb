/*
 * Registers ReminderDialog with dagger.android so that its @Inject fields, the analytics and KYC
 * state machine, can be filled in, within a module marked AttachToProfileComponent.
 */
package com.miralio.features.reminder.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@AttachToProfileComponent
@Module
interface ReminderDialogProfileModule {

    @ContributesAndroidInjector
    fun bindReminderDialog(): ReminderDialog
}
