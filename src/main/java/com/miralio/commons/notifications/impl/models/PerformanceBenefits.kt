/*
 * Declares a single parcelable Action instance with no fields, built with the string
 * "performance_benefits".
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object PerformanceBenefits : Action("performance_benefits")
