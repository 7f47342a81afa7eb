/*
 * Declares suspending loads of a web-widgets configuration string and a VpsFrameConfig.
 */
package com.miralio.feature.vps.impl.domain.repositories

import com.miralio.feature.vps.impl.domain.models.VpsFrameConfig

interface VpsFrameRepository {

    suspend fun getWebWidgetsConfig(): String

    suspend fun getVpsFrameConfig(): VpsFrameConfig
}
