package com.miralio.features.chat.impl.presentation.models

import com.miralio.android.uikit.widgets.alerts.AlertType
import com.miralio.core.utils.Text

/**
 * A short alert shown over the chat, at its top or bottom edge, with an optional title.
 */
internal data class FloatingAlert(
    val type: AlertType,
    val gravity: Gravity,
    val title: Text? = null,
    val text: Text,
) {
    enum class Gravity {
        Top,
        Bottom,
    }
}
