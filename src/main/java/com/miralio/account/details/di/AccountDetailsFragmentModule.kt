/*
 * Wires the main account details screen inside the subcomponent generated for
 * AccountDetailsFragment. The account is read from the fragment itself, the view model joins the
 * class-keyed ViewModel map, and the title factory interface is backed by its implementation.
 */
package com.miralio.account.details.di

import androidx.lifecycle.ViewModel
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.account.details.presentation.main.viewmodel.AccountDetailsAccountModel
import com.miralio.account.details.presentation.main.viewmodel.AccountDetailsViewModel
import com.miralio.account.details.presentation.main.viewmodel.factories.TitleFactory
import com.miralio.account.details.presentation.main.viewmodel.factories.TitleFactoryImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [AccountDetailsFragmentModule.Binder::class])
internal object AccountDetailsFragmentModule {
    /**
     * No scope is declared, so Dagger calls this again for each request and fragment.accountModel
     * must be readable whenever a dependent is built.
     */
    @AccountDetailsAccountModel
    @Provides
    fun provideAccountModel(fragment: AccountDetailsFragment): AccountModel {
        return fragment.accountModel
    }

    @Module
    interface Binder {
        @Binds
        @IntoMap
        @ClassKey(AccountDetailsViewModel::class)
        fun bindAccountsMoreViewModel(viewModel: AccountDetailsViewModel): ViewModel

        @Binds
        fun bindTitleFactoryImpl(titleFactoryImpl: TitleFactoryImpl): TitleFactory
    }
}
