@file:JvmName("ResourceCallsKt")

package com.miralio.core.utils

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The same lookups as the extensions in ResourceUtils, for callers that pass the attribute and the
 * context as arguments.
 */
fun resolveColorAttribute(@AttrRes attr: Int, context: Context, defColor: Int = 0): Int =
    attr.resolveColorAttribute(context, defColor)

fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)
