/*
 * Builds the leverage list rows from three injected factories. create first assembles an unchecked
 * list through the private builder, which appends the custom leverage row, then a header, then
 * every predefined row, in that order. The finished list then goes to the checked factory, which
 * marks the rows whose leverage matches the account leverage. A new builder is made on each call,
 * so no list state is shared between calls. createLoading uses none of the factories and returns a
 * constant list.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.content

import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.impl.presentation.leverage.models.items.HeaderUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.LoaderUiItem
import com.miralio.evririx.impl.presentation.leverage.models.items.SpaceUiItem
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.checked.CheckedLeveragesFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.custom.CustomLeverageFactory
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.leverage.predefined.list.PredefinedLeveragesListFactory
import com.miralio.core.widget.recycler.optional.ListItem
import java.util.LinkedList
import javax.inject.Inject

internal class LeverageContentFactoryImpl @Inject constructor(
    private val customLeverageFactory: CustomLeverageFactory,
    private val predefinedLeveragesListFactory: PredefinedLeveragesListFactory,
    private val checkedLeveragesFactory: CheckedLeveragesFactory
) : LeverageContentFactory {

    /**
     * Nine rows: five loaders, with a header after the first loader and a space between each later
     * pair.
     */
    override fun createLoading(): List<ListItem> =
        listOf(
            LoaderUiItem, HeaderUiItem,
            LoaderUiItem, SpaceUiItem,
            LoaderUiItem, SpaceUiItem,
            LoaderUiItem, SpaceUiItem,
            LoaderUiItem
        )

    override fun create(leverage: Leverages): List<ListItem> {
        // The builder calls must run in this order, because the row order of the result is exactly
        // the order of the add calls.
        val items = LeverageItemsBuilder(customLeverageFactory, predefinedLeveragesListFactory)
            .addCustomLeverage(leverage)
            .addHeader()
            .addPredefinedLeverages(leverage)
            .getItems()

        // Checking runs last because it maps over the finished list; any row added after this step
        // would not be wrapped as checkable.
        return applyCheckedLeverage(items, leverage)
    }

    private fun applyCheckedLeverage(items: List<ListItem>, leverage: Leverages): List<ListItem> {
        return checkedLeveragesFactory.create(leverage.accountLeverage, items)
    }

    private class LeverageItemsBuilder(
        private val customLeverageFactory: CustomLeverageFactory,
        private val predefinedLeveragesListFactory: PredefinedLeveragesListFactory
    ) {

        private val items = LinkedList<ListItem>()

        /**
         * Returns the builder's own list rather than a copy, so later add calls would also change
         * a list already returned.
         */
        fun getItems(): List<ListItem> = items

        fun addCustomLeverage(leverage: Leverages): LeverageItemsBuilder {
            items.add(customLeverageFactory.create(leverage))
            return this
        }

        fun addHeader(): LeverageItemsBuilder {
            items.add(HeaderUiItem)
            return this
        }

        fun addPredefinedLeverages(leverages: Leverages): LeverageItemsBuilder {
            items.addAll(predefinedLeveragesListFactory.create(leverages))
            return this
        }
    }
}
