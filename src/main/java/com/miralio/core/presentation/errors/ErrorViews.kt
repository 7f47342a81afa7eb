package com.miralio.core.presentation.errors

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.miralio.commons.core.R

fun View.attachBottomError(@StringRes resId: Int, onRefresh: (() -> Unit)? = null): Snackbar =
    attachBottomError(context.getString(resId), onRefresh)

/**
 * Shows the error in a snackbar. With onRefresh it stays until the user retries, without it it
 * goes away by itself.
 */
fun View.attachBottomError(text: String, onRefresh: (() -> Unit)? = null): Snackbar {
    val duration = if (onRefresh != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    val snackbar = Snackbar.make(this, text, duration)
    if (onRefresh != null) {
        snackbar.setAction(R.string.button_retry) { onRefresh() }
    }
    snackbar.show()
    return snackbar
}

fun ViewGroup.attachFullscreenError(
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    onRefresh: (() -> Unit)? = null
): View = attachFullscreenError(context.getString(titleRes), context.getString(textRes), onRefresh)

/**
 * Covers the container with the error's title and text. A retry button, shown only with
 * onRefresh, takes the error away and calls it. A later error replaces the one shown.
 */
fun ViewGroup.attachFullscreenError(title: String, text: String, onRefresh: (() -> Unit)? = null): View {
    findViewWithTag<View>(FULLSCREEN_ERROR_TAG)?.let { removeView(it) }
    val errorView = LinearLayout(context).apply {
        tag = FULLSCREEN_ERROR_TAG
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        setBackgroundColor(FULLSCREEN_ERROR_BACKGROUND)
        addView(TextView(context).apply {
            this.text = title
            gravity = Gravity.CENTER
            textSize = 20f
            setTextColor(FULLSCREEN_ERROR_TEXT)
        })
        addView(TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(FULLSCREEN_ERROR_TEXT)
        })
    }
    if (onRefresh != null) {
        errorView.addView(Button(context).apply {
            setText(R.string.button_retry)
            setOnClickListener {
                removeView(errorView)
                onRefresh()
            }
        })
    }
    addView(errorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return errorView
}

private const val FULLSCREEN_ERROR_TAG = "fullscreen_error"
private const val FULLSCREEN_ERROR_BACKGROUND = 0xFFFFFFFF.toInt()
private const val FULLSCREEN_ERROR_TEXT = 0xFF212121.toInt()
