/*
 * Judges whether the device looks rooted by running three checks in order and stopping at the
 * first true one: the RootBeer wrapper, whether the app is debuggable, and a scan of loaded
 * libraries. Each result that gets evaluated is logged at debug level.
 */
package com.miralio.devicerootchecker.impl

import android.content.Context
import android.content.pm.PackageManager
import com.miralio.commons.logger.Logger
import com.miralio.devicerootchecker.api.RootAnalyzer
import javax.inject.Inject

internal class RootAnalyzerImpl @Inject constructor(
    private val context: Context,
    private val rootBeerWrapper: RootBeerWrapper,
) : RootAnalyzer {

    private val logger = Logger.get(this::class.java)

    /**
     * Any exception from the library scan is logged and counted as not rooted, while a
     * NameNotFoundException from isDebuggable reaches the caller.
     */
    private fun hasSuspiciousLibs(): Boolean = try {
        SuspiciousLibsChecker.check()
    } catch (e: Exception) {
        Logger.get(RootAnalyzerImpl::class).error(e)
        false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun isDebuggable(): Boolean = DebugUtils.isDebuggable(context)

    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun hasRoot(): Boolean = rootBeerWrapper.isRooted().also {
        logger.debug("rootBeerWrapper:$it")
    } || isDebuggable().also {
        logger.debug("isDebuggableOnRelease:$it")
    } || hasSuspiciousLibs().also {
        logger.debug("checkSuspiciousLibs:$it")
    }
}
