/*
 * View extensions for resolving colors, sizing, margins, padding, visibility and the soft
 * keyboard. Attribute colors resolve through MaterialColors and resource colors through
 * ContextCompat. The dp-based setMargins converts the sides it is given and fills the rest from
 * the current margins. It then hands off to the pixel-based overload, which writes all four sides
 * and reassigns layoutParams.
 */
package com.miralio.android.uikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.color.MaterialColors

@ColorInt
fun View.getColorByAttr(@AttrRes color: Int, defColor: Int = Color.TRANSPARENT): Int {
    return MaterialColors.getColor(this, color, defColor)
}

@ColorInt
fun View.getColorById(@ColorRes color: Int): Int {
    return ContextCompat.getColor(context, color)
}

fun View.getColorStateListByAttr(@AttrRes color: Int): ColorStateList? {
    // Returns null instead of throwing when the attribute cannot be resolved.
    return MaterialColors.getColorStateListOrNull(context, color)
}

var View.layoutHeight: Int
    get() = layoutParams.height
    set(value) {
        layoutParams.height = value
        requestLayout()
    }

var View.layoutWidth: Int
    get() = layoutParams.width
    set(value) {
        layoutParams.width = value
        requestLayout()
    }

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.gone() {
    visibility = View.GONE
}

/**
 * && binds tighter than ||, so this is true once the view is laid out, or when both dimensions are
 * non-zero. For example, 100x0 before layout gives false.
 */
fun View.hasSize(): Boolean = isLaidOut || width != 0 && height != 0

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isRtl() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Checks only the immediate parent and returns null when it is not a T.
 */
inline fun <reified T> View.findParentOfType(): T? {
    return parent as? T
}

fun View.setGoneIf(condition: Boolean) {
    if (condition) gone() else visible()
}

fun View.setInvisibleIf(condition: Boolean) {
    if (condition) invisible() else visible()
}

// Values are in dp; a negative value keeps the current margin.
fun View.setMargins(
    start: Float = -1F,
    top: Float = -1F,
    end: Float = -1F,
    bottom: Float = -1F,
) {
    // Each side left out falls back to its current margin, or to 0 when layoutParams are not
    // margin params. For example, setMargins(top = 8F) converts top and passes the other three
    // sides through unchanged.
    setMargins(
        start = if (start >= 0) dpToPx(start) else (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
        top = if (top >= 0) dpToPx(top) else (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        end = if (end >= 0) dpToPx(end) else (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
        bottom = if (bottom >= 0) dpToPx(bottom) else (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0
    )
}

/**
 * Requires ViewGroup.MarginLayoutParams, since the cast below throws ClassCastException otherwise.
 * Start and end are relative margins, so they follow the layout direction.
 */
fun View.setMargins(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = start
        marginEnd = end
        topMargin = top
        bottomMargin = bottom
        // Inside apply, this name resolves to the View's setter, which re-applies the params and
        // requests a new layout.
        layoutParams = this
    }
}

fun View.setPadding(
    vertical: Int,
    horizontal: Int
) {
    // Arguments come vertical first, while the platform call takes left, top, right, bottom. The
    // horizontal value fills both left and right.
    setPadding(
        horizontal,
        vertical,
        horizontal,
        vertical
    )
}

fun View.setVisible(isVisible: Boolean) {
    // Hides with GONE, so the view also stops taking layout space.
    if (isVisible) visible() else gone()
}

fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

fun View.tintBackgroundByColor(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun View.tintBackgroundByRes(@ColorRes color: Int) {
    tintBackgroundByColor(ContextCompat.getColor(context, color))
}

fun View.visible() {
    visibility = View.VISIBLE
}
