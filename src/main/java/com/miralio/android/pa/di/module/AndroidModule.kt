package com.miralio.android.pa.di.module

import com.miralio.android.pa.di.module.chat.ChatActivityModule
import com.miralio.android.pa.di.module.socialtrading.SocialTradingWebModule
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.presentation.entry.EntryActivity
import com.miralio.android.pa.receiver.scheduler.NotificationSchedulerReceiver
import com.miralio.android.pa.receiver.base.NotificationsIntentService
import com.miralio.android.pa.service.AdvertisementIDRefreshService
import com.miralio.android.pa.service.NotificationManagerService
import com.miralio.core.presentation.dialog.list.ListDialog
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import com.miralio.android.pa.presentation.entry.EntryFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Application-level injectors: the entry, passcode, chat and social trading screens, dialogs,
 * services and receivers that are injected from the application graph. WebViewActivity's injector
 * is in WebViewActivityModule.
 */
@Module
internal abstract class AndroidModule {

    @ContributesAndroidInjector(modules = [EntryActivityModule::class])
    abstract fun bindEntryActivity(): EntryActivity

    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): EntryFragment

    @ContributesAndroidInjector(modules = [PasscodeActivityModule::class])
    abstract fun bindPasscodeActivity(): PasscodeActivity

    @ContributesAndroidInjector(modules = [ChatActivityModule::class])
    abstract fun bindSalesForceChatActivity(): ChatActivity

    @ContributesAndroidInjector
    abstract fun bindSocialTradingWebActivity(): SocialTradingWebActivity

    @ContributesAndroidInjector(modules = [SocialTradingWebModule::class])
    abstract fun bindSocialTradingWebFragment(): SocialTradingWebFragment

    @ContributesAndroidInjector(modules = [AccountKindModule::class])
    abstract fun provideAccountKindDialog(): AccountKindDialog

    @ContributesAndroidInjector
    abstract fun bindListDialog(): ListDialog

    @ContributesAndroidInjector
    abstract fun bindResetPasswordDialog(): ResetPasswordDialog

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
}
