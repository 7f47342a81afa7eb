package com.miralio.features.terminal.api.domain.model

/**
 * Which terminal layout a screen was opened from; passed in intents and arguments as a
 * Serializable extra.
 */
enum class LayoutMode {
    NONE,
    POPUP_TERMINAL,
    OLD_TERMINAL,
}
