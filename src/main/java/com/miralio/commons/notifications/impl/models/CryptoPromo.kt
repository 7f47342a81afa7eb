/*
 * Parcelable notification action tagged "crypto_promo", with no payload and a single instance.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object CryptoPromo :
  Action("crypto_promo")
