/*
 * Reads the current display size in pixels from the context's resources.
 */
package com.miralio.core.utils

import android.content.Context

fun Context.screenHeight() = this.resources.displayMetrics.heightPixels

fun Context.screenWidth() = this.resources.displayMetrics.widthPixels
