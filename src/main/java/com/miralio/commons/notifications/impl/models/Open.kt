/*
 * Defines a parcelable Action built with the string "open" that carries one url String.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Open(val url: String) : Action("open")
