package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

/**
 * The string is "cymenex", not the class name; both String fields are parcelled.
 */
@Parcelize
internal class VellaTo(val account: String, val cymenex: String) : Action("cymenex")
