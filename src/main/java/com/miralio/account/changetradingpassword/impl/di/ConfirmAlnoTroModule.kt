/*
 * Supplies the confirm screen's graph. The nested Binding adds ConfirmAlnoTroViewModel to the
 * ViewModel map. The @Provides methods read the password, verification and account from the
 * injected ConfirmAlnoTroFragment, each under its own qualifier, so the view model can request
 * each value separately. The values are read when a provider runs, so they reflect the fragment's
 * state at injection.
 */
package com.miralio.account.changetradingpassword.impl.di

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

@Module(includes = [ConfirmAlnoTroModule.Binding::class])
internal object ConfirmAlnoTroModule {

    @Module
    interface Binding {

        /**
         * The ClassKey entry lets a map-based view model factory create
         * ConfirmAlnoTroViewModel by its class.
         */
        @Binds
        @ClassKey(ConfirmAlnoTroViewModel::class)
        @IntoMap
        fun bindViewModel(viewModel: ConfirmAlnoTroViewModel): ViewModel
    }

    /**
     * Without the qualifier, this Password could collide with any other unqualified Password
     * binding in the graph.
     */
    @Provides
    @ConfirmPasswordQualifier
    fun providePassword(
        fragment: ConfirmAlnoTroFragment
    ): Password = fragment.password

    @Provides
    @ConfirmPasswordVerificationQualifier
    fun provideVerification(
        fragment: ConfirmAlnoTroFragment
    ): Verification = fragment.verification

    /**
     * CreateNewAlnoTroModule also provides AccountModel, under a different qualifier and in a
     * sibling subcomponent, so the two providers never clash.
     */
    @Provides
    @ConfirmPasswordAccountQualifier
    fun providerAccount(
        fragment: ConfirmAlnoTroFragment
    ): AccountModel = fragment.accountModel
}
