/*
 * Builds drawables in code: loading resources, flat rounded shapes, layered stacks and ripples.
 * Tinting works on a mutated copy, so the shared resource state stays untouched.
 */
package com.miralio.android.uikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The !! makes a failed resource load throw NullPointerException here instead of returning null.
 */
fun Drawable(context: Context, @DrawableRes drawableId: Int) = AppCompatResources.getDrawable(context, drawableId)!!

fun Drawable(context: Context, @DrawableRes drawableId: Int, @ColorInt color: Int): Drawable = Drawable(context, drawableId).tint(color)

fun GradientDrawable(
	@ColorInt color: Int,
	cornerRadiusPx: Float = 0f,
	@Px strokeThicknessPx: Int = 0,
	@ColorInt strokeColor: Int = Color.TRANSPARENT
): GradientDrawable =  GradientDrawable().apply {
	setColor(color)
	cornerRadius = cornerRadiusPx
	setStroke(strokeThicknessPx, strokeColor)
}

fun LayerDrawable(vararg drawables: Drawable): LayerDrawable {
	return LayerDrawable(drawables)
}

fun RippleDrawable(
	@ColorInt color: Int,
	content: Drawable? = null,
	mask: Drawable? = null,
	@Px radius: Int? = null
): RippleDrawable =
	RippleDrawable(ColorStateList.valueOf(color), content, mask).also {
		radius?.let { r -> it.radius = r }
	}

/**
 * mutate() gives this drawable its own state, so tinting one instance does not recolor others
 * loaded from the same resource; wrap lets the tint apply on older API levels.
 */
fun Drawable.tint(color: Int): Drawable {
	val drawable = DrawableCompat.wrap(mutate())
	DrawableCompat.setTint(drawable, color)
	return drawable
}
