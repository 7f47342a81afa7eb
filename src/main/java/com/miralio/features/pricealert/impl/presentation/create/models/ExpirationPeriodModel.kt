/*
 * Pairs a displayable Text label with the ExpirationPeriod it stands for.
 */
package com.miralio.features.pricealert.impl.presentation.create.models

import com.miralio.core.utils.Text

internal data class ExpirationPeriodModel(
    val name: Text,
    val period: ExpirationPeriod
)
