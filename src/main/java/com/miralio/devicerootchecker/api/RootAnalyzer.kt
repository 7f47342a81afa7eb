/*
 * Contract for one suspending root check that may throw NameNotFoundException.
 */
package com.miralio.devicerootchecker.api

import android.content.pm.PackageManager

interface RootAnalyzer {

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun hasRoot(): Boolean
}
