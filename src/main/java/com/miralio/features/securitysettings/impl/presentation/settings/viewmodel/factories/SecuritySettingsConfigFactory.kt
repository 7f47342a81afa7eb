/*
 * Declares the single factory contract that produces the widget's startup configuration.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories

import com.miralio.comons.mfp.api.models.InitConfig

internal interface SecuritySettingsConfigFactory {
    fun createInitConfig(): InitConfig
}
