/*
 * Converts dp and sp values to pixels using the display metrics of a Context; View and Fragment
 * overloads forward to their Context, and Int inputs are widened to Float first. sp also follows
 * the user's font scale, so it can differ from dp for the same number.
 */
package com.miralio.android.uikit.utils

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment

import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel with ties going up: at density 1.5, 3dp is 4.5px and becomes 5.
 */
fun Context.dpToPx(dp: Float): Int = dpToPxf(dp).roundToInt()

fun Context.spToPx(sp: Float): Int = spToPxf(sp).roundToInt()

fun Context.dpToPxf(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.spToPxf(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

fun Context.dpToPx(dp: Int): Int = dpToPxf(dp).roundToInt()

fun Context.spToPx(sp: Int): Int = spToPxf(sp).roundToInt()

fun Context.dpToPxf(dp: Int): Float = dpToPxf(dp.toFloat())

fun Context.spToPxf(sp: Int): Float = spToPxf(sp.toFloat())

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

fun View.spToPx(sp: Float): Int = context.spToPx(sp)

fun View.dpToPxf(dp: Float): Float = context.dpToPxf(dp)

fun View.spToPxf(sp: Float): Float = context.spToPxf(sp)

fun View.dpToPx(dp: Int): Int = context.dpToPx(dp)

fun View.spToPx(sp: Int): Int = context.spToPx(sp)

fun View.dpToPxf(dp: Int): Float = context.dpToPxf(dp)

fun View.spToPxf(sp: Int): Float = context.spToPxf(sp)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so these work
 * only while it is attached.
 */
fun Fragment.dpToPx(dp: Float): Int = requireContext().dpToPx(dp)

fun Fragment.dpToPxf(dp: Float): Float = requireContext().dpToPxf(dp)

fun Fragment.dpToPx(dp: Int): Int = requireContext().dpToPx(dp)

fun Fragment.spToPx(sp: Float): Int = requireContext().spToPx(sp)

fun Fragment.spToPxf(sp: Float): Float = requireContext().spToPxf(sp)

fun Fragment.spToPx(sp: Int): Int = requireContext().spToPx(sp)

fun Fragment.dpToPxf(dp: Int): Float = requireContext().dpToPxf(dp)

fun Fragment.spToPxf(sp: Int): Float = requireContext().spToPxf(sp)
