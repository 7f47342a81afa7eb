/*
 * Models the kinds of alert as a closed set of five variants. Each variant carries a drawable
 * resource id for its icon, which callers may override. Info and Neutral share the same default
 * icon.
 */
package com.miralio.android.uikit.widgets.alerts

import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R

sealed class AlertType(@get:DrawableRes open val icon: Int) {
    data class Info(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_info) :
        AlertType(icon)

    data class Success(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_check) :
        AlertType(icon)

    data class Error(@DrawableRes override val icon: Int = R.drawable.uikit_icon_alert_octagon) :
        AlertType(icon)

    data class Warning(@DrawableRes override val icon: Int = R.drawable.uikit_icon_alert_triangle) :
        AlertType(icon)

    data class Neutral(@DrawableRes override val icon: Int = R.drawable.uikit_icon_circle_info) :
        AlertType(icon)
}
