/*
 * Defines a parcelable Action built with the string "show_close_result" that carries an account
 * String, a Long ticket and a Double profit.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class ShowCloseResult(val account: String, val ticket: Long, val profit: Double) : Action("show_close_result")
