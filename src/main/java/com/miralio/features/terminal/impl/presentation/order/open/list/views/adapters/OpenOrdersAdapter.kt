/*
 * Declares what an open-orders list adapter exposes: close and click callbacks, replacing its data
 * from grouped order models, and looking up an item by position.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.views.adapters

import com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels.GroupModel
import com.miralio.terminal.connection.model.Order

interface OpenOrdersAdapter {

	var onCloseAction: (model: Any) -> Unit

	var onClickAction: (order: Order) -> Unit

	fun setData(data: List<GroupModel>, evlaLorEnabled: Boolean, isHideBalanceEnabled: Boolean)

	fun getItem(position: Int): Any?
}
