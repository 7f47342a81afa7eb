/*
 * Holds the data for a confirmation prompt: the texts, optional volume, live price and live profit
 * sections, and the confirm and cancel callbacks.
 */
package com.miralio.terminal.presentation.trade.message

import androidx.lifecycle.LiveData
import com.miralio.terminal.api.model.LossWarningModel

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

    data class VolumeModel(
        val volume: Double? = null,
        val total: Double
    )

    // The price is observed as LiveData and turned into display text by formatter, and its type T
    // is the same type that onConfirm accepts.
    data class PriceModel<T>(
        val label: String,
        val price: LiveData<T>,
        val formatter: (T) -> String
    )

    // Profit updates live, while swap is a fixed value.
    data class ProfitModel(
        val profit: LiveData<Double>,
        val swap: Double,
        val currency: String,
        val lossWarningModel: LossWarningModel? = null
    )

    data class DescModel(
        val title: String?,
        val text: String?
    )

}
