/*
 * Parcelable singleton notification action created with the key otp_push_setup.
 */
package com.miralio.features.welnelia.activation.api.presentation.utils

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
object WelneLiaActivationAction : Action("otp_push_setup")
