/*
 * Defines a parcelable Action built with the string "view_orders" that carries an account String.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Orders(val account: String) : Action("view_orders")
