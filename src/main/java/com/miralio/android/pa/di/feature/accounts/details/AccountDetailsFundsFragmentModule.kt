/*
 * Supplies the dependencies of the funds screen inside the subcomponent created for
 * AccountDetailsFundFragment. The object provides the fragment's account under the
 * FundsAccountModel annotation. The nested Binder maps each factory interface to its
 * implementation class, following the value, orders and buttons block packages plus the content
 * factory and value updater. Every binding here is visible only within that fragment's
 * subcomponent, while repositories, interactors and the router come from AccountDetailsModule
 * above it. Dagger ignores the names of @Binds methods, so only their parameter and return types
 * decide what gets bound.
 */
package com.miralio.android.pa.di.feature.accounts.details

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

@Module(
    includes = [AccountDetailsFundsFragmentModule.Binder::class]
)
internal object AccountDetailsFundsFragmentModule {

    /**
     * The fragment passed in is the instance dagger.android binds in its generated subcomponent,
     * so the account is whatever that fragment holds when injection asks for it.
     */
    @Provides
    @FundsAccountModel
    fun provideAccountModel(fragment: AccountDetailsFundFragment): AccountModel = fragment.accountModel

    @Module
    interface Binder {

        /**
         * Adds an entry keyed by AccountDetailsFundViewModel's class to the multibound ViewModel
         * map; a second entry with the same key in one component fails at compile time.
         */
        @Binds
        @IntoMap
        @ClassKey(AccountDetailsFundViewModel::class)
        fun bindAccountsMoreFundsViewModel(viewModel: AccountDetailsFundViewModel): ViewModel

        @Binds
        fun bindSimpleValueItemFactory(simpleValueItemFactoryImpl: SimpleValueItemFactoryImpl): SimpleValueItemFactory

        /**
         * The implementation depends on its nested StringsProvider abstraction rather than a
         * concrete class; binding it here lets the provider be swapped without touching the
         * factory, and the provider class must implement that nested interface for Dagger to
         * accept the binding.
         */
        @Binds
        fun bindSimpleValueItemFactoryImplStringsProvider(
            provider: SimpleValueItemFactoryImplStringsProvider
        ): SimpleValueItemFactoryImpl.StringsProvider

        @Binds
        fun bindProfitValueFactory(profitValueFactoryImpl: ProfitValueFactoryImpl): ProfitValueFactory

        /**
         * Same pattern as the simple value provider: the concrete class must implement
         * ProfitValueFactoryImpl.StringsProvider.
         */
        @Binds
        fun bindProfitValueFactoryImplStringsProvider(drofitValueFactoryImplStringsProvider: ProfitValueFactoryImplStringsProvider): ProfitValueFactoryImpl.StringsProvider

        @Binds
        fun bindMarginLevelValueFactory(marginLevelFactoryImpl: MarginLevelFactoryImpl): MarginLevelFactory

        @Binds
        fun bindValuesBlockFactory(valuesBlockFactoryImpl: ValuesBlockFactoryImpl): ValuesBlockFactory

        @Binds
        fun bindUiItemOrdersFactory(uiItemOrdersFactoryImpl: UiItemOrdersFactoryImpl): UiItemOrdersFactory

        @Binds
        fun bindOrdersBlockFactory(ordersBlockFactoryImpl: OrdersBlockFactoryImpl): OrdersBlockFactory

        @Binds
        fun bindUiItemActionButtonsFactory(uiItemActionButtonsFactoryImpl: UiItemActionButtonsFactoryImpl): UiItemActionButtonsFactory

        @Binds
        fun bindButtonsBlockFactory(buttonsBlockFactoryImpl: ButtonsBlockFactoryImpl): ButtonsBlockFactory

        @Binds
        fun bindValueUpdater(valueUpdaterImpl: ValueUpdaterImpl): ValueUpdater

        @Binds
        fun bindAccountDetailsFundFactory(accountDetailsFundFactoryImpl: AccountDetailsFundFactoryImpl): AccountDetailsFundFactory
    }

}
