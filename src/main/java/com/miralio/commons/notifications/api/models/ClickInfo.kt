/*
 * Parcelable record of a click: the push id, an optional action and button id, and an analytics
 * flag that defaults to true. Parcelize generates the parceling code, which works because Action
 * is Parcelable.
 */
package com.miralio.commons.notifications.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickInfo(
    val pushId: String,
    val action: Action?,
    val buttonId: String? = null,
    val isAnalyticsEnabled: Boolean = true,
) : Parcelable {
    companion object {
        const val EXTRA_KEY = "clickInfo"
    }
}
