/*
 * Contract for building an Intent from the ClickInfo that describes a click.
 */
package com.miralio.commons.notifications.api.factories

import android.content.Intent
import com.miralio.commons.notifications.api.models.ClickInfo

interface NotificationIntentFactory {
    fun create(clickInfo: ClickInfo): Intent
}
