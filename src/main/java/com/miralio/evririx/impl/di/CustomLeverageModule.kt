/*
 * Supplies the custom-leverage screen's ViewModel inputs by reading them straight off the injected
 * CustomLeverageFragment, and adds CustomLeverageViewModel to the class-keyed ViewModel map. Each
 * value is read from the fragment when it is requested, so the fragment must have the account, the
 * unlimited flag and the selected leverage ready before its ViewModel is created.
 */
package com.miralio.evririx.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageAccountModel
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageSelectedLeverage
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageUnlimitedLeverageAvailable
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CustomLeverageModule.Binder::class])
internal object CustomLeverageModule {

    @Provides
    @CustomLeverageAccountModel
    fun provideAccountModel(fragment: CustomLeverageFragment): AccountModel {
        return fragment.accountModel
    }

    /**
     * The qualifier is what separates this Boolean from any other Boolean in the graph; without it
     * Dagger could not tell the two bindings apart.
     */
    @Provides
    @CustomLeverageUnlimitedLeverageAvailable
    fun provideCustomLeverageUnlimitedLeverageAvailable(fragment: CustomLeverageFragment): Boolean {
        return fragment.isUnlimitedLeverageAvailable
    }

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
