/*
 * Feature tag handed to NavigationProvider.provide to obtain the picker's NavigationFactory.
 */
package com.miralio.features.countrypicker.impl.presentation.routers

import com.miralio.navigation.api.FeatureTag

object FeatureTagImpl : FeatureTag {
    override val containerId: Int get() = 0
}
