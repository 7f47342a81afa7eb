/*
 * Links the verificator feature's navigation to the container id from VerificatorFlowFragment,
 * read on each access.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.routers

import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.navigation.api.FeatureTag

object VerificatorFeatureTag : FeatureTag {
    override val containerId: Int
        get() = VerificatorFlowFragment.CONTAINER_ID
}
