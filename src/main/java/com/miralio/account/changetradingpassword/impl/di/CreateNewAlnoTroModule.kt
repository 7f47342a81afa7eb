/*
 * Supplies the create-password screen's graph. It adds CreateNewPasswordViewModel to the ViewModel
 * map and exposes the fragment's account under the CreateNewPasswordAccountModel qualifier, so the
 * view model can inject it.
 */
package com.miralio.account.changetradingpassword.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordAccountModel
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.CreateNewPasswordViewModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CreateNewAlnoTroModule.Binder::class])
internal object CreateNewAlnoTroModule {

    @Module
    interface Binder {

        @Binds
        @ClassKey(CreateNewPasswordViewModel::class)
        @IntoMap
        fun bindViewModel(viewModel: CreateNewPasswordViewModel): ViewModel
    }

    /**
     * The account is read from the fragment instance when injection runs.
     */
    @Provides
    @CreateNewPasswordAccountModel
    fun provideAccountModel(
        fragment: CreateNewPasswordFragment
    ): AccountModel = fragment.accountModel
}
