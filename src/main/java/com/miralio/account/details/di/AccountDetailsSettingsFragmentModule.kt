/*
 * Builds the settings screen's graph in the subcomponent generated for
 * AccountDetailsSettingsFragment. The account is read from the fragment under the
 * SettingsAccountModel annotation, and the view model joins the class-keyed ViewModel map. The
 * analytics and clipboard message factory interfaces are tied to their implementations.
 */
package com.miralio.account.details.di

import androidx.lifecycle.ViewModel
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.account.details.presentation.settings.viewmodel.AccountDetailsSettingsViewModel
import com.miralio.account.details.presentation.settings.viewmodel.SettingsAccountModel
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactory
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactoryImpl
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalytics
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalyticsImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [AccountDetailsSettingsFragmentModule.Binder::class])
internal object AccountDetailsSettingsFragmentModule {
    /**
     * Unscoped, so fragment.accountModel is read again each time a dependent needs the account.
     * The property must therefore be ready before the first such injection.
     */
    @Provides
    @SettingsAccountModel
    fun provideAccountModel(fragment: AccountDetailsSettingsFragment): AccountModel {
        return fragment.accountModel
    }

    @Module
    interface Binder {
        @Binds
        fun bindAccountDetailsAnalytics(accountDetailsAnalyticsImpl: AccountDetailsAnalyticsImpl): AccountDetailsAnalytics

        /**
         * Without this map entry, a class-keyed lookup for AccountDetailsSettingsViewModel finds
         * no provider.
         */
        @Binds
        @IntoMap
        @ClassKey(AccountDetailsSettingsViewModel::class)
        fun bindAccountMoreSettingsViewModel(viewModel: AccountDetailsSettingsViewModel): ViewModel

        @Binds
        fun bindClipboardMessageFactory(clipboardMessageFactoryImpl: ClipboardMessageFactoryImpl): ClipboardMessageFactory
    }
}
