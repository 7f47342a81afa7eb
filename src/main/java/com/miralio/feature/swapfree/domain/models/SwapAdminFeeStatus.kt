/*
 * A singleton SwapFreeStatus case that carries no data beyond its identity.
 */
package com.miralio.feature.swapfree.domain.models

data object SwapAdminFeeStatus : SwapFreeStatus
