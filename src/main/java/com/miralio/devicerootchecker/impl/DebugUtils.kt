package com.miralio.devicerootchecker.impl

import android.content.Context
import android.content.pm.ApplicationInfo

internal object DebugUtils {

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
