/*
 * The sealed root for swap-free status values, implemented by the data objects and the data class
 * shown alongside it.
 */
package com.miralio.feature.swapfree.domain.models

sealed interface SwapFreeStatus
