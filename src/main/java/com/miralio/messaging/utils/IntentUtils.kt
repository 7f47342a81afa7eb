/*
 * An intent counts as resolvable when at least one activity matches it under MATCH_DEFAULT_ONLY.
 * An empty result gives false.
 */
package com.miralio.messaging.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Intent.canBeResolved(context: Context): Boolean {
    val list = context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
    return list.isNotEmpty()
}
