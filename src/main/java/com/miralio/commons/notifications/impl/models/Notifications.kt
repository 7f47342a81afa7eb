package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

/**
 * Its action name, open_notification_center, differs from the object name.
 */
@Parcelize
internal object Notifications : Action("open_notification_center")
