/*
 * Reads package-level facts about the running app: its id, its first install time and the name of
 * the current process.
 */
package com.miralio.core.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import java.util.Date

fun Context.getAppId(): String = applicationContext.packageName

fun Context.getFirstInstallTime(): Long = try {
    packageManager.getPackageInfo(applicationContext.packageName, 0).firstInstallTime
} catch (e: Exception) {
    // Any exception from the package lookup falls back to the current time.
    Date().time
}

/**
 * Finds the running process whose pid matches this one. Returns null if the service is unavailable
 * or no entry matches.
 */
fun Application.getProcessName(): String? {
    val pid = Process.myPid()
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return manager
        ?.runningAppProcesses
        ?.firstOrNull { it.pid == pid }
        ?.processName
}
