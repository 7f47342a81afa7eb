/*
 * Describes a confirmation dialog: title, button texts, optional volume, price and profit
 * sections, whether it can be cancelled, and callbacks. The type T links the price flow, its
 * formatter and the argument onConfirm takes.
 */
package com.miralio.features.terminal.impl.presentation.message

import com.miralio.features.terminal.api.domain.model.LossWarningModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

data class ConfirmationModel<T>(
    val title: String,
    val confirmText: String,
    val cancelText: String,
    val volumeModel: VolumeModel? = null,
    val priceModel: PriceModel<T>? = null,
    val profitModel: ProfitModel? = null,
    val cancelable: Boolean = true,
    val onConfirm: (T) -> Unit,
    val onCancel: () -> Unit = {}
) {

    // Only total is required; volume may be left null.
    data class VolumeModel(
        val volume: Double? = null,
        val total: Double
    )

    // Profit and its hidden state come as flows, while swap and currency are fixed values.
    data class ProfitModel(
        val profit: Flow<Double>,
        val isHidden: Flow<Boolean>,
        val swap: Double,
        val currency: String,
        val lossWarningModel: LossWarningModel? = null
    )

    data class PriceModel<T>(
        val label: String,
        val price: StateFlow<T>,
        val formatter: (T) -> String
    )
}
