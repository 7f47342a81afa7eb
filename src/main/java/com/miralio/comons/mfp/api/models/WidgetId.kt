package com.miralio.comons.mfp.api.models

/**
 * Widgets that the host page knows by id; rawId is what the widget config sends.
 */
enum class WidgetId(val rawId: String) {
    VERIFICATOR("verificator"),
    MY_ACCOUNT("my_account")
}
