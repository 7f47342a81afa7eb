/*
 * Holds the data for one price alert row in a list, shown with the price alert item layout unless
 * another layoutId is passed.
 */
package com.miralio.features.pricealert.impl.presentation.list.models

import androidx.annotation.DrawableRes
import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.pricealert.impl.R
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.Flow

data class PriceAlertItem(
    override val id: String,
    val instrument: Instrument,
    val note: String,
    val price: Text,
    val status: Status,
    val untilAt: Text?,
    val repeat: Boolean,
    override val layoutId: Int = R.layout.list_item_price_alert,
) : ListItem {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it must be
     * assigned before being read, or access throws.
     */
    lateinit var pips: Flow<Text>

    data class Status(
        val name: Text,
        @DrawableRes val icon: Int,
        val color: Color,
    )
}
