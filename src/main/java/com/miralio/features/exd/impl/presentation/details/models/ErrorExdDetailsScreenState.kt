/*
 * A data-less singleton error variant of ExdDetailsScreenState, so every reference is equal.
 */
package com.miralio.features.exd.impl.presentation.details.models

import androidx.compose.runtime.Immutable

@Immutable
data object ErrorExdDetailsScreenState : ExdDetailsScreenState
