/*
 * Provides the passcode feature's FeatureTag, which reports a container id of zero.
 */
package com.miralio.features.passcode.impl.presentation.routers

import com.miralio.navigation.api.FeatureTag

object FeatureTagImpl : FeatureTag {
    override val containerId: Int = 0
}
