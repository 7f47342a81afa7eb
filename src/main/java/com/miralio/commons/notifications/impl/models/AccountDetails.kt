/*
 * Parcelable notification action tagged "account_details" that carries one account string.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class AccountDetails(val account: String) : Action("account_details")
