/*
 * Makes the simple value rows. Each public create method takes one title id from the injected
 * strings provider and passes it to createItem. createItem wraps the id as resource text and sets
 * the loading state, so the only difference between rows is their title.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple

import com.miralio.account.details.presentation.funds.models.item.UiSimpleValueItem
import com.miralio.core.utils.Text
import javax.inject.Inject

internal class SimpleValueItemFactoryImpl @Inject constructor(
    private val stringsProvider: StringsProvider
) : SimpleValueItemFactory {

    override fun createBalance() = createItem(stringsProvider.balanceTitle)
    override fun createEquity() = createItem(stringsProvider.equityTitle)
    override fun createFreeMargin() = createItem(stringsProvider.freeMarginTitle)
    override fun createLeverage() = createItem(stringsProvider.leverage)
    override fun createMargin() = createItem(stringsProvider.marginTitle)

    /**
     * All five create methods share this helper, so a change here changes every simple row.
     */
    fun createItem(title: Int): UiSimpleValueItem = UiSimpleValueItem(
        title = Text.Resource(title),
        initialState = UiSimpleValueItem.State.Loading
    )

    /**
     * Holds one string resource id for each simple row.
     */
    interface StringsProvider {
        val balanceTitle: Int
        val equityTitle: Int
        val freeMarginTitle: Int
        val leverage: Int
        val marginTitle: Int
    }
}
