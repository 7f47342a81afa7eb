/*
 * Builds a Form from the current take-profit and stop-loss values, pairing each with its allowed
 * range from the symbol's BoundsModel and a profit figure from model.calcProfit using calcModel
 * and basicPrice. Whether the form can be modified comes from comparing the inputs against
 * groupModel's stored group values.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.features.terminal.impl.domain.models.BoundsModel
import com.miralio.features.terminal.impl.presentation.order.group.models.Field
import com.miralio.features.terminal.impl.presentation.order.group.models.FieldValue
import com.miralio.features.terminal.impl.presentation.order.group.models.Form

/**
 * Combines the current TP/SL input values with the basic price and symbol
 * model to produce a [Form] with calculated profit/loss amounts.
 */
class FormCalculator(
    private val model: EditOrdersViewModel,
    private val calcModel: EditOrdersViewModel.CalcModel,
    private val groupModel: EditOrdersViewModel.CalcModel,
) {
    /**
     * basicPrice must be non-null: both profit calls assert it with !!, so a null price throws
     * before any Form is built. canBeModified is true when either input differs from groupTp or
     * groupSl by equality.
     */
    suspend fun combineInputs(
        canSave: Boolean,
        tp: FieldValue,
        sl: FieldValue,
        basicPrice: Double?,
        symbolModel: BoundsModel,
    ): Form = Form(
        takeProfit = Field(
            data = tp,
            range = symbolModel.takeProfit,
            profit = model.calcProfit(tp, calcModel, basicPrice!!),
        ),
        stopLoss = Field(
            data = sl,
            range = symbolModel.stopLoss,
            profit = model.calcProfit(sl, calcModel, basicPrice!!),
        ),
        canBeModified = groupModel.groupTp != tp || groupModel.groupSl != sl,
        canSave = canSave,
    )
}
