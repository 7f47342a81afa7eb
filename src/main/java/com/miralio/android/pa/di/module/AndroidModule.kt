package com.miralio.android.pa.di.module

import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.receiver.scheduler.NotificationSchedulerReceiver
import com.miralio.android.pa.receiver.base.NotificationsIntentService
import com.miralio.android.pa.service.AdvertisementIDRefreshService
import com.miralio.android.pa.service.NotificationManagerService
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.core.presentation.dialog.list.ListDialog
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Application-level injectors: the dialogs, services and receivers that are injected from the
 * application graph. The entry, passcode, chat, reset-password and social trading screens are
 * registered by their feature modules; WebViewActivity's injector is in WebViewActivityModule.
 */
@Module
internal abstract class AndroidModule {

    @ContributesAndroidInjector(modules = [AccountKindModule::class])
    abstract fun provideAccountKindDialog(): AccountKindDialog

    @ContributesAndroidInjector
    abstract fun bindListDialog(): ListDialog

    @ContributesAndroidInjector
    abstract fun informationBottomSheetDialogFragment(): InformationBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun bindAdvertisementIDRefreshService(): AdvertisementIDRefreshService

    @ContributesAndroidInjector
    abstract fun bindNotificationManagerService(): NotificationManagerService

    @ContributesAndroidInjector
    abstract fun bindNotificationsIntentService(): NotificationsIntentService

    @ContributesAndroidInjector
    abstract fun bindPushReceiver(): NotificationSchedulerReceiver

    @ContributesAndroidInjector
    abstract fun bindFcmMessagingService(): FcmMessagingService
}
