/*
 * Supplies the funds screen's graph inside the subcomponent generated for
 * AccountDetailsFundFragment. The account comes from the fragment under the FundsAccountModel
 * annotation, and the view model joins the class-keyed ViewModel map. Every other binding maps a
 * factory, updater or strings-provider type to its implementation, so consumers can depend on the
 * interface alone. Separate factories cover the buttons, orders and values blocks. The two
 * StringsProvider bindings satisfy the nested types that ProfitValueFactoryImpl and
 * SimpleValueItemFactoryImpl declare.
 */
package com.miralio.account.details.di

import androidx.lifecycle.ViewModel
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.account.details.presentation.funds.viewmodel.AccountDetailsFundViewModel
import com.miralio.account.details.presentation.funds.viewmodel.FundsAccountModel
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.ButtonsBlockFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.ButtonsBlockFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.UiItemActionButtonsFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.UiItemActionButtonsFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.OrdersBlockFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.OrdersBlockFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.UiItemOrdersFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.UiItemOrdersFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.ValuesBlockFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.ValuesBlockFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel.MarginLevelFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel.MarginLevelFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit.ProfitValueFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit.ProfitValueFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit.ProfitValueFactoryImplStringsProvider
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactoryImplStringsProvider
import com.miralio.account.details.presentation.funds.viewmodel.factories.content.AccountDetailsFundFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.content.AccountDetailsFundFactoryImpl
import com.miralio.account.details.presentation.funds.viewmodel.updaters.ValueUpdater
import com.miralio.account.details.presentation.funds.viewmodel.updaters.ValueUpdaterImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [AccountDetailsFundsFragmentModule.Binder::class])
internal object AccountDetailsFundsFragmentModule {
    @Provides
    @FundsAccountModel
    fun provideAccountModel(fragment: AccountDetailsFundFragment): AccountModel {
        return fragment.accountModel
    }

    @Module
    interface Binder {
        @Binds
        fun bindAccountDetailsFundFactory(accountDetailsFundFactoryImpl: AccountDetailsFundFactoryImpl): AccountDetailsFundFactory

        /**
         * Adds an entry keyed by AccountDetailsFundViewModel's class to the ViewModel map
         * multibinding; without it a lookup by that class finds no provider.
         */
        @Binds
        @IntoMap
        @ClassKey(AccountDetailsFundViewModel::class)
        fun bindAccountsMoreFundsViewModel(viewModel: AccountDetailsFundViewModel): ViewModel

        @Binds
        fun bindButtonsBlockFactory(buttonsBlockFactoryImpl: ButtonsBlockFactoryImpl): ButtonsBlockFactory

        @Binds
        fun bindMarginLevelValueFactory(marginLevelFactoryImpl: MarginLevelFactoryImpl): MarginLevelFactory

        @Binds
        fun bindOrdersBlockFactory(ordersBlockFactoryImpl: OrdersBlockFactoryImpl): OrdersBlockFactory

        @Binds
        fun bindProfitValueFactory(impl: ProfitValueFactoryImpl): ProfitValueFactory

        /**
         * Any injection point asking for ProfitValueFactoryImpl.StringsProvider resolves to
         * ProfitValueFactoryImplStringsProvider; removing this leaves that request as a missing
         * binding at compile time.
         */
        @Binds
        fun bindProfitValueFactoryImplStringsProvider(
            impl: ProfitValueFactoryImplStringsProvider,
        ): ProfitValueFactoryImpl.StringsProvider

        @Binds
        fun bindSimpleValueItemFactory(simpleValueItemFactoryImpl: SimpleValueItemFactoryImpl): SimpleValueItemFactory

        /**
         * Same arrangement for the nested StringsProvider of SimpleValueItemFactoryImpl.
         */
        @Binds
        fun bindSimpleValueItemFactoryImplStringsProvider(
            simpleValueItemFactoryImplStringsProvider: SimpleValueItemFactoryImplStringsProvider,
        ): SimpleValueItemFactoryImpl.StringsProvider

        @Binds
        fun bindUiItemActionButtonsFactory(uiItemActionButtonsFactoryImpl: UiItemActionButtonsFactoryImpl): UiItemActionButtonsFactory

        @Binds
        fun bindUiItemOrdersFactory(uiItemOrdersFactoryImpl: UiItemOrdersFactoryImpl): UiItemOrdersFactory

        /**
         * The binding has no scope here, so each injection point gets its own ValueUpdaterImpl
         * unless that class carries a scope annotation itself.
         */
        @Binds
        fun bindValueUpdater(valueUpdaterImpl: ValueUpdaterImpl): ValueUpdater

        @Binds
        fun bindValuesBlockFactory(valuesBlockFactoryImpl: ValuesBlockFactoryImpl): ValuesBlockFactory
    }
}
