/*
 * Assembles the account values block. Each row comes from a smaller factory, the rows are
 * collected in screen order, and the whole list is then passed to the background wrapper factory.
 * Only the account's platform is read here, and every row starts in its loading state.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value

import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel.MarginLevelFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit.ProfitValueFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactory
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import javax.inject.Inject

internal class ValuesBlockFactoryImpl @Inject constructor(
    private val simpleValueItemFactory: SimpleValueItemFactory,
    private val uiItemBackgroundWrapperFactory: BackgroundWrapperListItemFactory,
    private val profitValueFactory: ProfitValueFactory,
    private val marginLevelFactory: MarginLevelFactory
) : ValuesBlockFactory {
    /**
     * The return type narrows the interface's List<ListItem> to the wrapper's list type, which is
     * allowed because List is covariant.
     */
    override fun create(account: AccountModel): List<BackgroundWrapperListItem<ListItem>> {
        // The order of these add calls is the order on screen: balance, equity, profit, margin,
        // free margin and margin level, then leverage.
        val items = mutableListOf<ListItem>().apply {
            add(simpleValueItemFactory.createBalance())
            add(simpleValueItemFactory.createEquity())
            add(profitValueFactory.create())
            add(simpleValueItemFactory.createMargin())
            add(simpleValueItemFactory.createFreeMargin())
            add(marginLevelFactory.create())
            // The leverage row is added only for MT5 accounts, so an MT5 account gets seven rows
            // and any other platform gets six.
            if (account.platform == Platform.MT5) {
                add(simpleValueItemFactory.createLeverage())
            }
        }
        return uiItemBackgroundWrapperFactory.create(items)
    }
}
