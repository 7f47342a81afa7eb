/*
 * Sets an ImageView's tint from a color resource, a theme attribute or a raw color; each call sets
 * a single-color list, so every view state shows one color.
 */
package com.miralio.android.uikit.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.google.android.material.color.MaterialColors

fun ImageView.tintByRes(@ColorRes color: Int) {
	ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

fun ImageView.tintByAttr(@AttrRes color: Int) {
	// If the theme does not resolve the attribute, the tint falls back to black.
	ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(MaterialColors.getColor(context, color, Color.BLACK)))
}

fun ImageView.tintByColor(@ColorInt color: Int) {
	ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
