/*
 * Identifies a navigation feature by its view container resource id.
 */
package com.miralio.navigation.api

import androidx.annotation.IdRes

interface FeatureTag {
    @get:IdRes
    val containerId: Int
}
