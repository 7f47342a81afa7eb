/*
 * Declares a single parcelable Action instance with no fields, built with the string
 * "start_demo_tutorial" rather than its own name.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object StartJalnoLio : Action("start_demo_tutorial")
