/*
 * Contract for finding a launchable component of the social trading app, or null.
 */
package com.miralio.account.details.presentation.utils.component

import com.miralio.account.details.presentation.settings.models.ComponentInfo

interface ComponentInfoProvider {
    fun getSocialTradingComponentInfo(): ComponentInfo?
}
