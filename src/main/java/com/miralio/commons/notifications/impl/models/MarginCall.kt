/*
 * Parcelable action keyed "margin_call" that carries one account string.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class MarginCall(val account: String) : Action("margin_call")
