/*
 * Derives every ZaltaRo flag from the injected BuildConfig on each read, because all members are
 * getters with no cached state.
 */
package com.miralio.commons.appvariants.impl

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.config.buildconfig.BuildConfig
import javax.inject.Inject

class ZaltaRoImpl @Inject constructor(
    private val buildConfig: BuildConfig
) : ZaltaRo {

    private companion object {
        val DEBUG_ENVIRONMENTS = listOf("test", "int")
    }

    private val flavor get() = buildConfig.flavor
    override val isTraderFlavor get() = flavor == "trader"
    override val isChinaFlavor get() = flavor == "china"
    override val isHuaweiFlavor get() = flavor == "huawei"
    override val isGoFlavor get() = flavor == "go"
    /**
     * Only the environments "test" and "int" count as debug environments.
     */
    override val isDebugEnv get() = buildConfig.environment in DEBUG_ENVIRONMENTS
    override val isDebugVariant get() = buildConfig.isDebug
    /**
     * True for a debug build or a test/int environment, so a release build running against "int"
     * still runs onDebug blocks.
     */
    override val isDebug get() = isDebugVariant || isDebugEnv
}
