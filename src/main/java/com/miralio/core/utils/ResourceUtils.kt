/*
 * Resolves theme attributes into colours, booleans, drawables and resource ids for contexts,
 * views, bindings, view holders and fragments. Every lookup goes through theme.resolveAttribute
 * into one shared TypedValue, so a returned TypedValue stays valid only until the next lookup
 * overwrites it.
 */
package com.miralio.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

// Reused for every attribute lookup
private val sharedTypedValue = TypedValue()

/**
 * If the attribute points to a colour resource, its id is non-zero and the colour is loaded
 * through that id; otherwise data holds a literal colour. An unresolved attribute yields defColor.
 */
internal fun Context.resolveColorOrDefault(attr: Int, defColor: Int): Int {
    return if (theme.resolveAttribute(attr, sharedTypedValue, true)) {
        if (sharedTypedValue.resourceId != 0) {
            getColorCompat(sharedTypedValue.resourceId)
        } else {
            sharedTypedValue.data
        }
    } else {
        defColor
    }
}

internal fun Context.resolveTypedValue(attr: Int): TypedValue? {
    return if (theme.resolveAttribute(attr, sharedTypedValue, true)) {
        sharedTypedValue
    } else {
        null
    }
}

/**
 * A resolved attribute that is not a boolean returns false, not defaultValue; only an unresolved
 * attribute falls back to defaultValue.
 */
fun Context.getBooleanFromAttr(attr: Int, defaultValue: Boolean): Boolean {
    val value = resolveTypedValue(attr)
    return if (value != null) {
        value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
    } else {
        defaultValue
    }
}

/**
 * defaultColor is returned only when the attribute does not resolve.
 */
fun View.getColorByAttr(
    @AttrRes attr: Int,
    @ColorInt defaultColor: Int = 0xFFFF00FF.toInt()
): Int {
    return context.resolveColorOrDefault(
        attr = attr,
        defColor = defaultColor
    )
}

fun Context.getColorCompat(resId: Int): Int {
    return ContextCompat.getColor(
        this,
        resId
    )
}

fun Context.getColorFromAttr(attr: Int): Int {
    return resolveColorOrDefault(attr, 0)
}

/**
 * Throws IllegalArgumentException when the drawable lookup returns null.
 */
fun Fragment.getDrawable(@DrawableRes id: Int): Drawable {
    return requireNotNull(ContextCompat.getDrawable(requireContext(), id))
}

fun Context.getDrawableFromAttribute(attributeId: Int): Drawable? {
    return ContextCompat.getDrawable(this, getIdByAttr(attributeId))
}

fun Int.resolveColorAttribute(context: Context, defColor: Int = 0): Int =
    context.resolveColorOrDefault(this, defColor)

fun Int.resolveColorResource(context: Context): Int = ContextCompat.getColor(context, this)

fun Int.resolveDrawableResource(context: Context): Drawable =
    ContextCompat.getDrawable(context, this)!!

/**
 * Returns 0 when the attribute does not resolve, or when it holds a literal value instead of a
 * resource reference.
 */
fun Context.getIdByAttr(@AttrRes attr: Int): Int {
    return if (theme.resolveAttribute(attr, sharedTypedValue, true)) {
        sharedTypedValue.resourceId
    } else {
        0
    }
}

fun View.getIdByAttr(@AttrRes attr: Int): Int = context.getIdByAttr(attr)

fun ViewBinding.getIdByAttr(@AttrRes attr: Int): Int = root.getIdByAttr(attr)

fun RecyclerView.ViewHolder.getIdByAttr(@AttrRes attr: Int): Int = itemView.getIdByAttr(attr)

fun Fragment.getIdByAttr(@AttrRes attr: Int): Int = requireContext().getIdByAttr(attr)
