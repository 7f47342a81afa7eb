/*
 * Declares the deposit action, and Parcelize writes and restores its nullable account with it.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
class Deposit(val account: String?) : Action("deposit")
