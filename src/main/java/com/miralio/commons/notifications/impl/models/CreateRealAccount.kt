/*
 * Parcelable notification action tagged "create_real_account", with no payload and a single
 * instance.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal object CreateRealAccount : Action("create_real_account")
