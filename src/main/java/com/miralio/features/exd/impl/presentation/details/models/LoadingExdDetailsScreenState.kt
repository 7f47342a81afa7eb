/*
 * One loading screen state, marked @Immutable so Compose treats it as stable.
 */
package com.miralio.features.exd.impl.presentation.details.models

import androidx.compose.runtime.Immutable

@Immutable
internal data object LoadingExdDetailsScreenState : ExdDetailsScreenState
