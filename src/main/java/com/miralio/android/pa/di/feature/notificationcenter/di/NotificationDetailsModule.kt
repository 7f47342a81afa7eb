/*
 * Supplies the details bottom sheet's subcomponent with the notification it shows, the details
 * view model map entry and the website URL provider. The notification comes from the injected
 * bottom sheet instance itself. For this reason these bindings only work inside that bottom
 * sheet's subcomponent.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.feature.notificationcenter.WebSiteUrlProviderImpl
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet
import com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetails
import com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetailsViewModel
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.WebSiteUrlProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Suppress("TooManyFunctions")
@Module(includes = [NotificationDetailsModule.Binder::class])
internal object NotificationDetailsModule {

    @Provides
    @NotificationDetails
    fun provideNotification(bottomSheet: NotificationDetailsBottomSheet): Notification =
        bottomSheet.notification

    @Module
    internal interface Binder {

        /**
         * Adds NotificationDetailsViewModel to the map multibinding of ViewModel values, keyed by
         * its class.
         */
        @Binds
        @ClassKey(NotificationDetailsViewModel::class)
        @IntoMap
        fun bindNotificationDetailsViewModel(model: NotificationDetailsViewModel): ViewModel

        /**
         * The website URL provider is bound here, in the details subcomponent, rather than in
         * NotificationCenterModule.
         */
        @Binds
        fun bindWebSiteUrlProvider(webSiteUrlProvider: WebSiteUrlProviderImpl): WebSiteUrlProvider
    }
}
