/*
 * Defines a parcelable Action built with the string "promo_deposit" that carries one url String.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class PromoDeposit(val url: String) : Action("promo_deposit")
