/*
 * Supplies the case management feature with the help center and complaints policy addresses from
 * AppConfig; each getter reads AppConfig again on every access.
 */
package com.miralio.android.pa.di.feature.casemanagement

import com.miralio.android.pa.AppConfig
import com.miralio.features.casemanagement.impl.presentation.model.Dependencies

import javax.inject.Inject

class CaseManagementFeatureDependencies @Inject constructor(
    private val appConfig: AppConfig,
) : Dependencies {

    override val helpCenterWebUrl: String
        get() = appConfig.helpCenterUrl

    override val complaintsHandlingPolicyHost: String
        get() = appConfig.websiteUrl
}
