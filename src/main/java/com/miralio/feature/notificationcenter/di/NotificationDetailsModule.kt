/*
 * Gives the details bottom sheet's subcomponent the notification to display, under the
 * @NotificationDetails qualifier. It also registers NotificationDetailsViewModel in the
 * class-keyed ViewModel map.
 */
package com.miralio.feature.notificationcenter.di

import androidx.lifecycle.ViewModel
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetails
import com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [NotificationDetailsModule.Binder::class])
internal object NotificationDetailsModule {

    /**
     * This is unscoped, so the sheet's notification property is read each time the qualified
     * Notification is requested. That property must already return a value when the sheet is
     * injected.
     */
    @Provides
    @NotificationDetails
    fun provideNotification(bottomSheet: NotificationDetailsBottomSheet): Notification =
        bottomSheet.notification

    @Module
    interface Binder {

        @Binds
        @IntoMap
        @ClassKey(NotificationDetailsViewModel::class)
        fun bindNotificationDetailsViewModel(model: NotificationDetailsViewModel): ViewModel
    }
}
