/*
 * Generates a Dagger Android subcomponent for NotificationsSettingsActivity, scoped to the
 * activity and built with SettingsNotificationsActivityModule, so the activity gets its own
 * activity-scoped injector.
 */
package com.miralio.notifications.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ActivityScope
import com.miralio.notifications.impl.presentation.view.NotificationsSettingsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface ProfileNotificationSettingsModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsNotificationsActivityModule::class])
    fun settingsActivity(): NotificationsSettingsActivity
}
