/*
 * One shared parcelable instance serves every "withdrawal" action, which carries no data.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object Withdraw : Action("withdrawal")
