/*
 * Links the activation feature's navigation to the container id that the activation flow fragment
 * exposes, read on each access.
 */
package com.miralio.features.welnelia.activation.impl.presentation.routers

import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import com.miralio.navigation.api.FeatureTag

internal object ActivationFeatureTag : FeatureTag {
    override val containerId: Int
        get() = ActivationFlowFragment.CONTAINER_ID
}
