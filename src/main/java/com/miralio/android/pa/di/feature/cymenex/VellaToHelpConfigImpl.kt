/*
 * Supplies the CymeNex help configuration. The support email is read from AppConfig on each
 * access, while the four help-article links are fixed strings returned by getters, so changing a
 * link means changing this code rather than configuration.
 */
package com.miralio.android.pa.di.feature.cymenex

import com.miralio.android.pa.AppConfig
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfig
import javax.inject.Inject

class VellaToHelpConfigImpl @Inject constructor(private val appConfig: AppConfig) : VellaToHelpConfig {
    override val email: String
        get() = appConfig.supportEmail

    override val linkCloseAutomatically: String
        get() = "https://help.example/hc/en-us/articles/4402645127186-What-can-cause-my-orders-to-close-automatically"

    override val linkImpactOfLeverage: String
        get() = "https://help.example/hc/en-us/articles/360011550959-The-Impact-of-Leverage-on-Stop-Out"

    override val linkMarginCall: String
        get() = "https://help.example/hc/en-us/articles/360011050319?tab=tab3"

    override val linkProtectionTools: String
        get() = "https://help.example/hc/en-us/articles/6173903134620-Market-Protection-Tools"
}
