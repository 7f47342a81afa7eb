package com.miralio.android.pa.di.feature.accounts.change.trading.password

import androidx.lifecycle.ViewModel

import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.ConfirmAlnoTroViewModel
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordAccountQualifier
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordQualifier
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordVerificationQualifier
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * module for provide navigation items for confirm trading account password fragment
 */
@Module(includes = [ConfirmAlnoTroModule.Binding::class])
internal object ConfirmAlnoTroModule {

    /**
     * provide password for confirm, taken from fragment
     */
    @Provides
    @ConfirmPasswordQualifier
    fun providePassword(fragment: ConfirmAlnoTroFragment): Password =
        fragment.password

    /**
     * provide verification taken from fragment
     */
    @Provides
    @ConfirmPasswordVerificationQualifier
    fun provideVerification(fragment: ConfirmAlnoTroFragment): Verification =
        fragment.verification

    /**
     * provide account taken from fragment
     */
    @Provides
    @ConfirmPasswordAccountQualifier
    fun providerAccount(fragment: ConfirmAlnoTroFragment): AccountModel =
        fragment.accountModel

    /**
     * binding confirm password view model to multi-binding filter
     */
    @Module
    interface Binding {

        /**
         * Binding view model as multibinding
         *
         * @param viewModel - confirm view model
         */
        @Binds
        @IntoMap
        @ClassKey(ConfirmAlnoTroViewModel::class)
        fun bindViewModel(viewModel: ConfirmAlnoTroViewModel): ViewModel
    }
}
