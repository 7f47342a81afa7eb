/*
 * Builds the dependencies of the main leverage screen. The fragment's account model is exposed
 * under the EvriRixAccountModel qualifier, and EvriRixViewModel joins the class-keyed ViewModel
 * map. Six factory interfaces are mapped to their implementations, so swapping an implementation
 * means changing only its binding here. The Impl classes must themselves be constructible by
 * Dagger, through an injected constructor or a binding elsewhere in the graph.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.evririx.impl.presentation.leverage.viewmodel.EvriRixAccountModel
import com.miralio.evririx.impl.presentation.leverage.viewmodel.EvriRixViewModel
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.content.LeverageContentFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.content.LeverageContentFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked.CheckedLeveragesFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked.CheckedLeveragesFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.custom.CustomLeverageFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.custom.CustomLeverageFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list.PredefinedLeveragesListFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list.PredefinedLeveragesListFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single.PredefinedLeverageFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.single.PredefinedLeverageFactoryImpl
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.level.RiskIndicatorFactoryImpl

import dagger.Binds
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module

/**
 * Scoped to EvriRixFragment's subcomponent. Other leverage screens cannot inject the
 * content, risk or leverage factories bound here.
 */
@Module(includes = [EvriRixScreenModule.Binder::class])
internal object EvriRixScreenModule {

    /**
     * Read from the fragment when the binding is resolved, so the view model sees the account the
     * fragment holds at injection time.
     */
    @Provides
    @EvriRixAccountModel
    fun provideAccountModel(fragment: EvriRixFragment): AccountModel {
        return fragment.accountModel
    }

    @Module
    internal interface Binder {

        /**
         * The ClassKey lets a map-based ViewModel factory find this view model by its class. A
         * second binding with the same key in one graph fails at compile time as a duplicate map
         * key.
         */
        @Binds
        @IntoMap
        @ClassKey(EvriRixViewModel::class)
        fun bindViewModel(viewModel: EvriRixViewModel): ViewModel

        /**
         * None of these factory bindings carries a scope annotation here, so whether instances are
         * shared depends on the Impl classes.
         */
        @Binds
        fun bindLeverageContentFactory(leverageContentFactoryImpl: LeverageContentFactoryImpl): LeverageContentFactory

        @Binds
        fun bindRiskIndicatorFactoryImpl(riskIndicatorFactoryImpl: RiskIndicatorFactoryImpl): RiskIndicatorFactory

        @Binds
        fun bindPredefinedLeveragesListFactory(predefinedLeveragesListFactoryImpl: PredefinedLeveragesListFactoryImpl): PredefinedLeveragesListFactory

        @Binds
        fun bindPredefinedLeverageFactory(predefinedLeverageFactory: PredefinedLeverageFactoryImpl): PredefinedLeverageFactory

        @Binds
        fun bindCustomLeverageFactory(customLeverageFactory: CustomLeverageFactoryImpl): CustomLeverageFactory

        /**
         * Because all six factories are bound in the same subcomponent, each can inject the others
         * through their interfaces.
         */
        @Binds
        fun bindCheckedLeveragesFactory(checkedLeveragesFactory: CheckedLeveragesFactoryImpl): CheckedLeveragesFactory
    }
}
