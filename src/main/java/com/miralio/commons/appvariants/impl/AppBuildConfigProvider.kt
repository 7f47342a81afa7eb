package com.miralio.commons.appvariants.impl

/**
 * The build values that tell the app variant apart.
 */
interface AppBuildConfigProvider {
    val environment: String
    val flavor: String
    val isDebug: Boolean
}
