/*
 * A singleton SwapFreeStatus case with no data, distinct from SwapAdminFeeStatus.
 */
package com.miralio.feature.swapfree.domain.models

data object SwapFreeUnknownStatus : SwapFreeStatus
