/*
 * Adds the PendingIntent mutability flag that matches the request when the running Android version
 * supports it, and leaves the flags untouched otherwise.
 */
package com.miralio.core.utils

import android.app.PendingIntent
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion

/**
 * @return PendingIntent flags
 */
fun getPendingIntentFlags(
    currentAndroidVersion: CurrentAndroidVersion,
    flags: Int,
    mutable: Boolean = false
): Int {
    // For example, mutable = true on a version below V12 returns flags unchanged.
    return when {
        mutable && currentAndroidVersion >= AndroidVersion.V12 -> flags or PendingIntent.FLAG_MUTABLE
        !mutable && currentAndroidVersion >= AndroidVersion.V6 -> flags or PendingIntent.FLAG_IMMUTABLE
        else -> flags
    }
}
