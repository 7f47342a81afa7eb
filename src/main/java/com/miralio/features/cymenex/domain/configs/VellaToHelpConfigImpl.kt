/*
 * Supplies help contacts for VellaToHelpConfig: the email comes from the injected BuildConfig,
 * while each link is a fixed string literal returned by its getter.
 */
package com.miralio.features.cymenex.domain.configs

import com.miralio.commons.config.buildconfig.BuildConfig
import javax.inject.Inject

class VellaToHelpConfigImpl @Inject constructor(
    private val buildConfig: BuildConfig,
) : VellaToHelpConfig {

    /**
     * Computed getter, so every read asks buildConfig again; nothing is cached in this class.
     */
    override val email: String
        get() = buildConfig.supportAddress

    override
    val linkMarginCall: String
        get() = "https://help.example/hc/en-us/articles/360011050319?tab=tab3"

    override val linkCloseAutomatically: String
        get() = "https://help.example/hc/en-us/articles/4402645127186-What-can-cause-my-orders-to-close-automatically"

    override val linkImpactOfLeverage: String
        get() = "https://help.example/hc/en-us/articles/360011550959-The-Impact-of-Leverage-on-Stop-Out"

    override val linkProtectionTools: String
        get() = "https://help.example/hc/en-us/articles/6173903134620-Market-Protection-Tools"

}
