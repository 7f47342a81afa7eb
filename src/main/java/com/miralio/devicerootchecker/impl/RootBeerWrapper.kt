/*
 * Wraps RootBeer, creating it lazily on first use, and reports root when either the library's own
 * check or its scan for the listed package names finds a match.
 */
package com.miralio.devicerootchecker.impl

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject

internal class RootBeerWrapper @Inject constructor(
    context: Context
) {

    private val rootBeerLazy = lazy { RootBeer(context) }
    private val rootBeer get() = rootBeerLazy.value

    fun isRooted(): Boolean = rootBeer.isRooted || rootBeer.detectPotentiallyDangerousApps(dangerousPackages)

    companion object {
        private val dangerousPackages = arrayOf(
            "eu.chainfire.suhide",
            "com.kingouser.com",
            "com.geohot.towelroot",
            "me.phh.superuser",
            "eu.chainfire.supersu.pro"
        )
    }
}
