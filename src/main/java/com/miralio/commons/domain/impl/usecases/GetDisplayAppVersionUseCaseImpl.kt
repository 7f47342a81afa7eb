/*
 * Returns the app version for display, without anything from the first hyphen onward.
 */
package com.miralio.commons.domain.impl.usecases

import com.miralio.android.pa.domain.usecases.GetDisplayAppVersionUseCase
import com.miralio.commons.config.buildconfig.BuildConfig

import javax.inject.Inject

class GetDisplayAppVersionUseCaseImpl @Inject constructor(
    private val buildConfig: BuildConfig
) : GetDisplayAppVersionUseCase {
    override fun execute(): String {
        // For example, versionName 2.4.1-beta-3 gives 2.4.1.
        return buildConfig.versionName.split("-").firstOrNull() ?: ""
    }
}
