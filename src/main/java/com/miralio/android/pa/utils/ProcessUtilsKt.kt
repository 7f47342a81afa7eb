/*
 * Finds the running process name and compares it with the package name to tell the main app
 * process from others. The lookup tries Application.getProcessName on API 28+, then
 * ActivityThread.currentProcessName by reflection, then the running-process list matched by pid,
 * and returns null if all fail.
 */
@file:JvmName("ProcessUtilsKt")

package com.miralio.android.pa.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat

@SuppressLint("DiscouragedPrivateApi", "PrivateApi")
fun Context.getCurrentProcessName(): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }

    // Any reflection failure is swallowed so the pid lookup still runs.
    try {
        val c = Class.forName("android.app.ActivityThread")
        val m = c.getDeclaredMethod("currentProcessName")
        m.isAccessible = true
        val currentProcessName = m.invoke(null)
        if (currentProcessName is String) {
            return currentProcessName
        }
    } catch (ignore: Throwable) {
    }

    val pid = android.os.Process.myPid()
    ContextCompat.getSystemService(this, ActivityManager::class.java)?.let { manager ->
        manager.runningAppProcesses?.forEach { process ->
            if (process.pid == pid) {
                return process.processName
            }
        }
    }
    return null
}

fun Context.isMainProcess(): Boolean {
    // A null process name yields false.
    return TextUtils.equals(packageName, getCurrentProcessName())
}
