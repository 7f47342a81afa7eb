/*
 * Names the single overlay kind, a camera permission rationale, holding no data.
 */
package com.miralio.features.chat.impl.presentation.models

import androidx.compose.runtime.Immutable

@Immutable
internal sealed interface Overlay {
  data object CameraPermissionRationale : Overlay
}
