/*
 * Builds a numeric input field that can be shown in several interchangeable modes, each with its
 * own settings and its own conversion to a shared base value. A state flow holds the selected mode
 * paired with that mode's own value flow. User edits write into the inner flow, while choosing a
 * mode replaces the whole pair with the value converted through the base value. From that pair the
 * factory derives three flows: parameters for the input control, the current value with its base
 * value and validity, and an info line that shows the value in the other modes or, in error
 * colour, a bounds message.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.fields

import com.miralio.android.uikit.R
import com.miralio.core.utils.Color
import com.miralio.core.utils.Text
import com.miralio.core.utils.Text.TextList
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.Field
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldInfoState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldModeItem
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldModeState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldParamsState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ValuesBarState
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.FieldMode
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models.ModeValueState

import javax.inject.Inject

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class FieldFactory @Inject constructor() {
    /**
     * selectedMode defaults to baseMode, which defaults to the first mode, so an empty list with
     * no explicit modes throws from List.first(). Mode switches are launched in the given scope.
     */
    suspend fun create(
        scope: CoroutineScope,
        modes: List<FieldMode>,
        baseMode: FieldMode = modes.first(),
        selectedMode: FieldMode = baseMode,
        initValue: Double? = null
    ): Field {
        // A fresh inner MutableStateFlow is made for each mode, so edits typed in one mode never
        // leak into the next one.
        val expandedModeFlow = MutableStateFlow(selectedMode to MutableStateFlow(initValue))

        val fieldModeItems: List<FieldModeItem> = modes.map {
            // Each item captures its own mode. Selection is launched in the scope because
            // updateModeValue suspends while it reads the converted values.
            FieldModeItem(name = it.name, onSelect = {
                scope.launch {
                    updateModeValue(expandedModeFlow, it)
                }
            })
        }

        val fieldValueFlow = getFieldValueFlow(expandedModeFlow)

        // Emits only when the outer pair changes, not on every edit. first() reads the inner
        // flow's current value once, so initValue is the value carried over at the moment of the
        // mode switch, and onValueChange feeds later edits into that same inner flow.
        val fieldParamsFlow = expandedModeFlow
            .filterNotNull()
            .map { (mode, modeValue) ->
                createParamsState(
                    initValue = modeValue.first(),
                    mode = mode,
                    fieldModeItems = fieldModeItems,
                    onValueChange = { modeValue.value = it }
                )
            }


        val fieldInfoFlow = listenInfoState(fieldValueFlow, modes)

        val fieldState = FieldState(
            paramsStateFlow = fieldParamsFlow,
            infoStateFlow = fieldInfoFlow
        )

        return Field(
            state = fieldState,
            valueFlow = fieldValueFlow
        )
    }

    private suspend fun createParamsState(
        initValue: Double?,
        mode: FieldMode,
        fieldModeItems: List<FieldModeItem>,
        onValueChange: (Double?) -> Unit
    ): FieldParamsState {
        val modeSettings: FieldSettings = mode.settings
        val fieldModeState = FieldModeState(
            id = mode.id,
            name = mode.name,
            items = fieldModeItems
        )
        return FieldParamsState(
            initValue = initValue,
            defaultValue = mode.getDefaultValue(),
            digits = modeSettings.digits,
            min = modeSettings.min,
            max = modeSettings.max,
            step = modeSettings.step,
            modeState = fieldModeState,
            valuesBarState = createValuesBarState(mode),
            onValueChange = onValueChange
        )
    }

    /**
     * Example: with step 0.01 and settings min -1e9 and max 1e9, the bar runs from -10,000 to
     * 10,000. Settings that are already inside that range pass through unchanged.
     */
    private fun createValuesBarState(mode: FieldMode): ValuesBarState {
        val modeSettings: FieldSettings = mode.settings
        // The bar spans at most a million steps to either side of zero
        return ValuesBarState(
            digits = modeSettings.digits,
            min = modeSettings.min.coerceAtLeast(-1_000_000 * modeSettings.step),
            max = modeSettings.max.coerceAtMost(1_000_000 * modeSettings.step),
            step = modeSettings.step,
            // the rate the other order value bars use (FieldViewHolder, PriceFieldStateFactory)
            valueRate = 0.01,
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getFieldValueFlow(modeFlow: Flow<Pair<FieldMode, MutableStateFlow<Double?>>>): Flow<ModeValueState> {
        // flatMapLatest works at both levels. A mode switch drops the old inner value flow, and
        // each new value cancels any conversions still pending for the previous one. combine emits
        // the first state only after both toBaseValue and isValid have emitted.
        return modeFlow.flatMapLatest { (mode, modeValue) ->
            modeValue.flatMapLatest {
                mode.toBaseValue(it).combine(mode.isValid(it)) { baseValue, isValid ->
                    ModeValueState(
                        mode = mode,
                        modeValue = it,
                        baseValue = baseValue,
                        isValid = isValid
                    )
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Converts the base value into every mode other than the selected one and joins the formatted
     * results with spaces. mapNotNull drops null conversions, and combine needs one value from
     * each flow, so the text appears only after every other mode has produced a non-null value.
     */
    private fun getInfoText(
        modes: List<FieldMode>, baseValue: Double?, selectedMode: FieldMode
    ): Flow<TextList> = combine(
        modes
            .filter { it != selectedMode }
            .map { mode ->
                mode.toModeValue(baseValue).mapNotNull {
                    it?.let { mode.formatValue(it) }
                }
            }
    ) {
        TextList(
            list = it.toList(),
            separator = " "
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun listenInfoState(
        fieldValueFlow: Flow<ModeValueState>,
        modes: List<FieldMode>,
    ): Flow<FieldInfoState> {
        return fieldValueFlow.map {
            // Empty input clears the text. A valid value shows its equivalents in the other modes,
            // and an invalid value shows the mode's bounds message.
            val textFlow = when {
                it.modeValue == null -> flowOf(null)
                it.isValid -> getInfoText(modes, it.baseValue, it.mode)
                else -> it.mode.getBoundsText(it.modeValue)
            }

            // isValid travels alongside the text flow, so the colour always matches the state that
            // chose the text, even when that text flow emits again later.
            textFlow to it.isValid
        }.flatMapLatest { (textFlow, isValid) ->
            textFlow.map {
                FieldInfoState(
                    text = it ?: Text.empty,
                    color = Color.Attribute(if (isValid) R.attr.color_text_secondary else R.attr.color_error_main)
                )
            }
        }.distinctUntilChanged()
    }

    /**
     * Carries the value across modes through the base value. The current mode turns its value into
     * base units, and the target mode then turns those base units into its own. If either
     * conversion flow emits nothing, firstOrNull yields null and the new mode starts empty.
     * Writing the new pair makes fieldParamsFlow emit again with the converted initial value.
     */
    private suspend fun updateModeValue(
        modeFlow: MutableStateFlow<Pair<FieldMode, MutableStateFlow<Double?>>>,
        mode: FieldMode
    ) {
        val (currentMode, modeValue) = modeFlow.value

        val value = modeValue.value

        val baseValue = currentMode.toBaseValue(value).firstOrNull()
        modeFlow.value = mode to MutableStateFlow(mode.toModeValue(baseValue).firstOrNull())
    }
}
