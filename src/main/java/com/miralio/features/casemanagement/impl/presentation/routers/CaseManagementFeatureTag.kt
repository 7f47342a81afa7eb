/*
 * Tells the navigation layer which view container hosts this feature's fragments, namely the
 * content id.
 */
package com.miralio.features.casemanagement.impl.presentation.routers

import com.miralio.features.casemanagement.impl.R
import com.miralio.navigation.api.FeatureTag

object CaseManagementFeatureTag : FeatureTag {

    override val containerId: Int
        get() = R.id.content
}
