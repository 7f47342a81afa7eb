/*
 * Colors a Snackbar from theme attributes: style picks a trio of color attributes for each
 * SnackbarStyle, and applyColors resolves each one with the snackbar's context. It then applies
 * them to the background, the message text and the action text. Both functions return the same
 * snackbar, so calls can be chained.
 */
package com.miralio.core.utils

import android.widget.TextView
import androidx.annotation.AttrRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

private fun Snackbar.applyColors(
    @AttrRes background: Int,
    @AttrRes text: Int,
    @AttrRes actionText: Int
): Snackbar = apply {
    view.setBackgroundColor(background.resolveColorAttribute(context))
    // The message view is looked up by the Material library's id; if it is not found, only this
    // text color step is skipped.
    view.findViewById<TextView>(R.id.snackbar_text)?.setTextColor(text.resolveColorAttribute(context))
    setActionTextColor(actionText.resolveColorAttribute(context))
}

fun Snackbar.style(style: SnackbarStyle): Snackbar {
    return when (style) {
        SnackbarStyle.Error -> applyColors(
            com.miralio.android.uikit.R.attr.color_error_main,
            com.miralio.android.uikit.R.attr.color_error_contrast,
            com.miralio.android.uikit.R.attr.color_error_contrast
        )
        SnackbarStyle.Info -> applyColors(
            com.miralio.android.uikit.R.attr.color_success_main,
            com.miralio.android.uikit.R.attr.color_success_contrast,
            com.miralio.android.uikit.R.attr.color_success_contrast
        )
    }
}
