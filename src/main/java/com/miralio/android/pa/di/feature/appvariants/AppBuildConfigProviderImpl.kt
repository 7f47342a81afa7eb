/*
 * Supplies fixed build values: the "prod" environment, the "china" flavor and a non-debug build,
 * each a constant set at construction.
 */
package com.miralio.android.pa.di.feature.appvariants

import com.miralio.commons.appvariants.impl.AppBuildConfigProvider

import javax.inject.Inject

class AppBuildConfigProviderImpl @Inject constructor() : AppBuildConfigProvider {
    override val environment: String = "prod"
    override val flavor: String = "china"
    override val isDebug: Boolean = false
}
