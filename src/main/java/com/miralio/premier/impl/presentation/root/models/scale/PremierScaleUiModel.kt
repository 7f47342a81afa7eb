/*
 * Carries the amounts, fill ratio and currency that one premier progress scale displays.
 */
package com.miralio.premier.impl.presentation.root.models.scale

import com.miralio.core.utils.Text
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal data class PremierScaleUiModel(
    val title: Text,
    val maxValue: Double,
    val progressRatio: Float,
    val currentValue: Double,
    val remainedValue: Double,
    val currency: String
) {
    /**
     * This and hideBalanceFlow sit in the body, so equals, hashCode and copy ignore them.
     */
    var withAnimation: Boolean = true

    var hideBalanceFlow: Flow<Boolean> = MutableStateFlow(false)
}
