/*
 * Supplies the settings screen's dependencies inside the subcomponent that AccountDetailsModule
 * generates for AccountDetailsSettingsFragment. Besides exposing the fragment's account under the
 * SettingsAccountModel annotation and registering the settings view model in the ViewModel map, it
 * binds the analytics, clipboard message and CymeNex availability abstractions. Two of the
 * implementations, ComponentInfoProviderImpl and CustomCymeNexAvailableProviderImpl, come from the
 * app's own di package. The account details packages therefore declare those interfaces while the
 * app's packages supply the classes.
 */
package com.miralio.android.pa.di.feature.accounts.details

import androidx.lifecycle.ViewModel

import com.miralio.account.details.domain.usecase.cymenex.available.CustomCymeNexAvailableProvider
import com.miralio.account.details.domain.usecase.cymenex.available.CymeNexAvailableUseCase
import com.miralio.account.details.domain.usecase.cymenex.available.CymeNexAvailableUseCaseImpl
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.account.details.presentation.settings.viewmodel.AccountDetailsSettingsViewModel
import com.miralio.account.details.presentation.settings.viewmodel.SettingsAccountModel
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactory
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactoryImpl
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalytics
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalyticsImpl
import com.miralio.account.details.presentation.utils.component.ComponentInfoProvider
import com.miralio.android.pa.di.feature.accounts.details.data.details.ComponentInfoProviderImpl
import com.miralio.android.pa.di.feature.accounts.details.data.cymenex.CustomCymeNexAvailableProviderImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [AccountDetailsSettingsFragmentModule.Binder::class]
)
internal object AccountDetailsSettingsFragmentModule {

    /**
     * Reads the account from the fragment being injected each time the annotated AccountModel is
     * requested, so it reflects what the fragment holds during injection.
     */
    @Provides
    @SettingsAccountModel
    fun provideAccountModel(fragment: AccountDetailsSettingsFragment): AccountModel = fragment.accountModel

    @Module
    interface Binder {

        /**
         * The class key must be unique within the component's ViewModel map; each fragment
         * subcomponent adds its own view model entry.
         */
        @Binds
        @IntoMap
        @ClassKey(AccountDetailsSettingsViewModel::class)
        fun bindAccountMoreSettingsViewModel(viewModel: AccountDetailsSettingsViewModel): ViewModel

        /**
         * AccountDetailsAnalytics is bound only in this module, so the main and funds fragments
         * cannot inject it unless it is bound for them too.
         */
        @Binds
        fun bindAccountDetailsAnalytics(accountDetailsAnalyticsImpl: AccountDetailsAnalyticsImpl): AccountDetailsAnalytics

        @Binds
        fun bindClipboardMessageFactory(clipboardMessageFactoryImpl: ClipboardMessageFactoryImpl): ClipboardMessageFactory

        @Binds
        fun bindCymeNexAvailableUseCase(cymeNexAvailableUseCaseImpl: CymeNexAvailableUseCaseImpl): CymeNexAvailableUseCase

        @Binds
        fun customCymeNexAvailableProviderImpl(customCymeNexAvailableProviderImpl: CustomCymeNexAvailableProviderImpl): CustomCymeNexAvailableProvider

        @Binds
        fun bindComponentProvider(componentProviderImpl: ComponentInfoProviderImpl): ComponentInfoProvider
    }

}
