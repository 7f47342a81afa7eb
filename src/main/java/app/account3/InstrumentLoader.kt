/*
 * Reads the account's stored commission records on the computation dispatcher and converts each
 * one into a Commission with its tiers, turning raw mode and type codes into enum values.
 */
package app.account3

import app.dispatchers.ThreadPoolDispatchers
import app.instrument.ActionMode
import app.instrument.ApplyMode
import app.instrument.ChargeMode
import com.miralio.terminal.connection.model.Commission
import app.instrument.CommissionType
import app.instrument.ProfitMode
import app.instrument.RangeMode
import com.miralio.terminal.connection.model.Commission.Tier
import app.instrument.ValueType
import app.instrument.VolumeType
import kotlinx.coroutines.withContext

class InstrumentLoader(
    private val repository: BaseStateRepository,
    private val accountNumber: String
) {

    /**
     * Each stored record yields one Commission, in the same order, and an empty store gives an
     * empty list.
     */
    suspend fun loadPositions(): List<Commission> {
        // The dispatchers object must be a ThreadPoolDispatchers, otherwise the cast throws before
        // any reading starts.
        return withContext((repository.dispatchers as ThreadPoolDispatchers).computationDispatcher()) {
            // Every code lookup matches the enum's value field and falls back to Unknown. An
            // unrecognised mode code, tier value or volume type, or commission type is therefore
            // kept as Unknown instead of failing the conversion.
            repository.readLocalState(accountNumber).map { p ->
                Commission(
                    ActionMode.values().find { it.value == p.actionMode } ?: ActionMode.Unknown,
                    ApplyMode.values().find { it.value == p.applyMode } ?: ApplyMode.Unknown,
                    ChargeMode.values().find { it.value == p.chargeMode } ?: ChargeMode.Unknown,
                    p.name,
                    ProfitMode.values().find { it.value == p.profitMode } ?: ProfitMode.Unknown,
                    RangeMode.values().find { it.value == p.rangeMode } ?: RangeMode.Unknown,
                    p.tiers.map { t ->
                        Tier(
                            t.currency,
                            t.rangeFrom,
                            t.rangeTo,
                            t.value,
                            ValueType.values().find { it.value == t.valueType } ?: ValueType.Unknown,
                            VolumeType.values().find { it.value == t.volumeType } ?: VolumeType.Unknown
                        )
                    },
                    CommissionType.values().find { it.value == p.type } ?: CommissionType.Unknown
                )
            }
        }
    }
}
