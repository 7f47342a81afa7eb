/*
 * Marks the chat feature for navigation, reporting container id 0.
 */
package com.miralio.features.chat.impl.presentation.routers

import com.miralio.navigation.api.FeatureTag

object ChatFeatureTag : FeatureTag {
  override val containerId = 0
}
