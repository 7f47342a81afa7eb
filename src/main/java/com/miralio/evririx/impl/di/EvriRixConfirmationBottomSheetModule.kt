/*
 * Feeds EvriRixConfirmationBottomSheetViewModel the sheet's AccountModel and Leverage, each under
 * its own qualifier and read from the injected sheet on demand, and binds ErrorAlertFactoryImpl as
 * the ErrorAlertFactory. The module is installed through the sheet's own injector, so these
 * bindings belong to that sheet's subcomponent.
 */
package com.miralio.evririx.impl.di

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
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [EvriRixConfirmationBottomSheetModule.Binder::class])
internal object EvriRixConfirmationBottomSheetModule {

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

        @Binds
        @IntoMap
        @ClassKey(EvriRixConfirmationBottomSheetViewModel::class)
        fun bindViewModel(viewModel: EvriRixConfirmationBottomSheetViewModel): ViewModel

        /**
         * Binds the interface to its implementation so dependents can ask for ErrorAlertFactory
         * alone.
         */
        @Binds
        fun bindErrorAlertFactory(errorAlertFactory: ErrorAlertFactoryImpl): ErrorAlertFactory
    }
}
