package com.miralio.core.utils

/**
 * The palette that Snackbar.style applies.
 */
enum class SnackbarStyle {
    Error,
    Info,
}
