/*
 * A router that can also change which tab its navigation acts on.
 */
package com.miralio.android.pa.presentation.main.tabs.router

import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.Router

interface TabRouter : Router {

  fun setCurrentTab(featureTag: FeatureTag)
}
