package com.miralio.features.themeswitcher.api.domain.models

/**
 * The app's theme choice; DEVICE follows the system. id is what the storage keeps.
 */
enum class Theme(val id: String) {
    LIGHT("light"),
    DARK("dark"),
    DEVICE("device"),
    UNKNOWN("unknown"),
}
