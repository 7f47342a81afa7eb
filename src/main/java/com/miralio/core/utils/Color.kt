/*
 * Describes a color from one of several sources (a resource id, a theme attribute, a raw ARGB int
 * or nothing) and resolves it into a color int only when a Context is supplied. The resolved int
 * can also be formatted as hex, with or without alpha.
 */
package com.miralio.core.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

sealed interface Color {

    @ColorInt
    fun getColor(context: Context): Int

    fun toHexString(context: Context, hasAlpha: Boolean = true) =
        getColor(context).toHexColorString(hasAlpha)

    object Empty : Color {
        // Resolves to 0, which as an ARGB int is fully transparent.
        override fun getColor(context: Context): Int = 0
    }

    data class Resource(@ColorRes val value: Int) : Color {
        override fun getColor(context: Context) = context.getColorCompat(value)
    }

    data class Attribute(@AttrRes val value: Int) : Color {
        override fun getColor(context: Context) = context.getColorFromAttr(value)
    }

    data class Raw(@ColorInt val color: Int) : Color {

        /**
         * parseColor throws IllegalArgumentException for strings it cannot parse, so this
         * constructor can fail at creation time.
         */
        constructor(colorString: String) : this(android.graphics.Color.parseColor(colorString))

        override fun getColor(context: Context) = color
    }
}
