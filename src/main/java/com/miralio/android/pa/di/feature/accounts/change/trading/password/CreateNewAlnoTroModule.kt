package com.miralio.android.pa.di.feature.accounts.change.trading.password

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

/**
 * module for providing scoped viewmodel and local dependencies for new password screen
 */
@Module(includes = [CreateNewAlnoTroModule.Binder::class])
internal object CreateNewAlnoTroModule {

    /**
     * Provide account scope usable in viewmodel and/or other required module classes
     *
     * @param fragment - fragment owns required [AccountModel]
     */
    @Provides
    @CreateNewPasswordAccountModel
    fun provideAccountModel(fragment: CreateNewPasswordFragment): AccountModel =
        fragment.accountModel

    /**
     * bind default stuff for going to be injected
     */
    @Module
    interface Binder {

        /**
         * Binding view model as multibinding
         *
         * @param viewModel - create new password view model
         */
        @Binds
        @IntoMap
        @ClassKey(CreateNewPasswordViewModel::class)
        fun bindViewModel(viewModel: CreateNewPasswordViewModel): ViewModel
    }
}
