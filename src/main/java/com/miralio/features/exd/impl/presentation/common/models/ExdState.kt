/*
 * Sealed marker type for the exd screen states, which LoadingExdState implements.
 */
package com.miralio.features.exd.impl.presentation.common.models

internal sealed interface ExdState
