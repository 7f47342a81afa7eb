/*
 * Configures the subcomponent for EvriRixConfirmationBottomSheet. The sheet's account model and
 * leverage are offered under confirmation-specific qualifiers, ErrorAlertFactory resolves to
 * ErrorAlertFactoryImpl, and EvriRixConfirmationBottomSheetViewModel is registered in the
 * class-keyed ViewModel map. As a result, the view model can receive all three through injection.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationAccountModel
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationBottomSheetViewModel
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationLeverage
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories.ErrorAlertFactory
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories.ErrorAlertFactoryImpl

import dagger.Binds
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module

@Module(includes = [EvriRixConfirmationBottomSheetModule.Binder::class])
internal object EvriRixConfirmationBottomSheetModule {

    /**
     * Read from the sheet when the binding is resolved; the qualifier keeps it separate from the
     * AccountModel bindings used by other leverage screens.
     */
    @Provides
    @EvriRixConfirmationAccountModel
    fun provideAccountModel(fragment: EvriRixConfirmationBottomSheet): AccountModel {
        return fragment.accountModel
    }

    @Provides
    @EvriRixConfirmationLeverage
    fun provideLeverage(fragment: EvriRixConfirmationBottomSheet): Leverage {
        return fragment.leverage
    }

    @Module
    interface Binder {

        /**
         * Bound only in this subcomponent, so other leverage screens cannot inject
         * ErrorAlertFactory through this module.
         */
        @Binds
        fun bindErrorAlertFactory(errorAlertFactory: ErrorAlertFactoryImpl): ErrorAlertFactory

        @Binds
        @IntoMap
        @ClassKey(EvriRixConfirmationBottomSheetViewModel::class)
        fun bindViewModel(viewModel: EvriRixConfirmationBottomSheetViewModel): ViewModel
    }
}
