/*
 * Forwards clicks on a row's info button to that item's infoButtonAction, and does nothing when
 * the action is null.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import android.view.View
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderInfoItem

internal class InfoButtonClickListener(
    private val item: OrderInfoItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.infoButtonAction?.invoke()
    }
}
