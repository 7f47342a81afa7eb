/*
 * A Router that can also be told which tab's feature tag later navigation should target.
 */
package com.miralio.tabs.impl.utils.router

import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.Router

internal interface TabRouter : Router {

    fun setCurrentTab(featureTag: FeatureTag)
}
