/*
 * Exposes the feature tag that identifies a flow and its container.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import com.miralio.navigation.api.FeatureTag

interface FeatureTagProvider {

    val featureTag: FeatureTag
}
