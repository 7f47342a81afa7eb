/*
 * Builds the dependencies of the main leverage screen, EvriRixFragment: the qualified AccountModel
 * taken from the fragment, the ViewModel entry in the class-keyed map, and one implementation
 * binding for each of the content, leverage-list, checked-leverages, single predefined leverage,
 * custom leverage and risk-indicator factory interfaces. Since the module is installed through the
 * screen's own injector in EvriRixFeatureModule, these bindings are visible to EvriRixFragment's
 * subcomponent and not to sibling screens such as CustomLeverageFragment. Swapping an
 * implementation only means changing its @Binds line, as long as the new class can itself be
 * injected.
 */
package com.miralio.evririx.impl.di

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
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [EvriRixScreenModule.Binder::class])
internal object EvriRixScreenModule {

    /**
     * Qualified with EvriRixAccountModel so the ViewModel gets this fragment's account and
     * not some other AccountModel in the graph.
     */
    @Provides
    @EvriRixAccountModel
    fun provideAccountModel(fragment: EvriRixFragment): AccountModel {
        // Read from the fragment each time the qualified AccountModel is requested, so it must be
        // set before the ViewModel is created.
        return fragment.accountModel
    }

    @Module
    interface Binder {

        /**
         * Adds EvriRixViewModel to the multibound ViewModel map under its class key; a second
         * entry for the same class key in one graph fails the Dagger build.
         */
        @Binds
        @IntoMap
        @ClassKey(EvriRixViewModel::class)
        fun bindViewModel(viewModel: EvriRixViewModel): ViewModel

        @Binds
        fun bindLeverageContentFactory(leverageContentFactoryImpl: LeverageContentFactoryImpl): LeverageContentFactory

        @Binds
        fun bindPredefinedLeveragesListFactory(
            predefinedLeveragesListFactoryImpl: PredefinedLeveragesListFactoryImpl
        ): PredefinedLeveragesListFactory

        @Binds
        fun bindCheckedLeveragesFactory(
            checkedLeveragesFactory: CheckedLeveragesFactoryImpl
        ): CheckedLeveragesFactory

        @Binds
        fun bindPredefinedLeverageFactory(
            predefinedLeverageFactory: PredefinedLeverageFactoryImpl
        ): PredefinedLeverageFactory

        @Binds
        fun bindCustomLeverageFactory(
            customLeverageFactory: CustomLeverageFactoryImpl
        ): CustomLeverageFactory

        /**
         * Exposes RiskIndicatorFactoryImpl only as RiskIndicatorFactory, so dependents cannot
         * reach members of the implementation through this binding.
         */
        @Binds
        fun bindRiskIndicatorFactoryImpl(
            riskIndicatorFactoryImpl: RiskIndicatorFactoryImpl
        ): RiskIndicatorFactory
    }
}
