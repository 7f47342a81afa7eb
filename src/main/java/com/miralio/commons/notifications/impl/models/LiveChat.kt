/*
 * Parcelable singleton action keyed "live_chat" that carries no data.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object LiveChat : Action("live_chat")
