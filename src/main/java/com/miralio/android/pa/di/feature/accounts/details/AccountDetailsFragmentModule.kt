/*
 * Wires the main account details screen: inside the subcomponent generated for
 * AccountDetailsFragment, it exposes the fragment's account under the AccountDetailsAccountModel
 * annotation and registers the screen's view model and title factory.
 */
package com.miralio.android.pa.di.feature.accounts.details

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

@Module(
    includes = [AccountDetailsFragmentModule.Binder::class]
)
internal object AccountDetailsFragmentModule {

    /**
     * Reads the property from the injected fragment instance whenever the annotated AccountModel
     * is requested, so the fragment must already hold its account when its dependencies are built.
     */
    @Provides
    @AccountDetailsAccountModel
    fun provideAccountModel(fragment: AccountDetailsFragment): AccountModel = fragment.accountModel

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
