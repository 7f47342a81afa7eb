/*
 * Extension helpers for a TextView's relative compound drawables, text appearance and text color.
 * The single-slot drawable setters go through updateDrawablesWithIntrinsicBounds. Its defaults
 * read the current start, top, end and bottom drawables, so each setter changes one slot and keeps
 * the other three.
 */
package com.miralio.android.uikit.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.miralio.android.uikit.R

/**
 * The defaults are read from compoundDrawablesRelative at call time, so any slot you leave out
 * keeps its current drawable. Bounds are reset to each drawable's intrinsic size.
 */
fun TextView.updateDrawablesWithIntrinsicBounds(
    start: Drawable? = compoundDrawablesRelative[0],
    top: Drawable? = compoundDrawablesRelative[1],
    end: Drawable? = compoundDrawablesRelative[2],
    bottom: Drawable? = compoundDrawablesRelative[3],
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.updateDrawables(
    start: Drawable? = compoundDrawablesRelative[0],
    top: Drawable? = compoundDrawablesRelative[1],
    end: Drawable? = compoundDrawablesRelative[2],
    bottom: Drawable? = compoundDrawablesRelative[3],
) {
    // Unlike the intrinsic-bounds variant, this keeps whatever bounds were already set on the
    // drawables.
    setCompoundDrawablesRelative(start, top, end, bottom)
}

fun TextView.removeDrawables() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
}

fun TextView.setDrawableStart(@DrawableRes drawable: Int) {
    updateDrawablesWithIntrinsicBounds(start = ContextCompat.getDrawable(context, drawable))
}

fun TextView.setDrawableTop(@DrawableRes drawable: Int) {
    updateDrawablesWithIntrinsicBounds(top = ContextCompat.getDrawable(context, drawable))
}

fun TextView.setDrawableEnd(@DrawableRes drawable: Int) {
    updateDrawablesWithIntrinsicBounds(end = ContextCompat.getDrawable(context, drawable))
}

fun TextView.setTextStyle(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)

    // lineHeight is read from the same style through R.attr.lineHeight and applied separately. If
    // the style has no lineHeight, the current lineHeight is passed back unchanged.
    context
        .obtainStyledAttributes(
            resId,
            intArrayOf(R.attr.lineHeight)
        )
        .apply {
            TextViewCompat.setLineHeight(
                this@setTextStyle,
                getDimensionPixelSize(0, lineHeight)
            )
            // Recycling returns the TypedArray for reuse, so it must not be read afterwards.
            recycle()
        }
}

fun TextView.tintTextByAttr(@AttrRes color: Int) {
    // This resolves through getColorByAttr, so an attribute that cannot be resolved gives
    // transparent text.
    setTextColor(getColorByAttr(color))
}

fun TextView.tintTextByRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
