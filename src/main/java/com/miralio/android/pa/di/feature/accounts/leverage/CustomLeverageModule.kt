/*
 * Supplies the dependencies of CustomLeverageFragment's subcomponent. The fragment's account model
 * and selected leverage are exposed under qualifiers, and CustomLeverageViewModel is added to the
 * ViewModel map keyed by its class, where a map-based factory can look it up.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageAccountModel
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageSelectedLeverage
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module

@Module(includes = [CustomLeverageModule.Binder::class])
internal object CustomLeverageModule {

    /**
     * Reads the fragment property when the binding is resolved, so the view model gets whatever
     * the fragment holds at injection time.
     */
    @Provides
    @CustomLeverageAccountModel
    fun provideAccountModel(fragment: CustomLeverageFragment): AccountModel {
        return fragment.accountModel
    }

    /**
     * The qualifier keeps this value apart from any other Leverage binding visible in the same
     * graph.
     */
    @Provides
    @CustomLeverageSelectedLeverage
    fun provideSelectedLeverage(fragment: CustomLeverageFragment): Leverage {
        return fragment.selectedLeverage
    }

    @Module
    interface Binder {

        @Binds
        @IntoMap
        @ClassKey(CustomLeverageViewModel::class)
        fun bindViewModel(viewModel: CustomLeverageViewModel): ViewModel
    }
}
