/*
 * Returns true when the current process's memory map lists a .so or .jar path that contains either
 * name, ignoring case.
 */
package com.miralio.devicerootchecker.impl

import android.os.Process
import java.io.File

internal object SuspiciousLibsChecker {

    private val suspiciousLibs = setOf("com.saurik.substrate", "XposedBridge")

    fun check(): Boolean {
        val mapsPath = "/proc/${Process.myPid()}/maps"

        val lib = File(mapsPath)
            .readLines().asSequence()
            .filter { it.endsWith(".so") || it.endsWith(".jar") }
            .map { it.substring(it.lastIndexOf(" ") + 1) }
            .firstOrNull { line -> suspiciousLibs.any { line.contains(it, true) } }

        return lib != null
    }
}
