/*
 * Names the chat's two attach-related bottom sheets as data objects that carry no fields.
 */
package com.miralio.features.chat.impl.presentation.models

import androidx.compose.runtime.Immutable

@Immutable
public sealed interface BottomSheet {
  public data object AttachUnavailable : BottomSheet
  public data object AttachSourcePicker : BottomSheet
}
