package com.miralio.terminal.connection.model

/**
 * A commission the server charges on an instrument's deals, with its tiers. The modes keep the
 * server's codes; type is null for a code that is neither standard nor fee.
 */
data class Commission(
    val actionMode: ActionMode,
    val applyMode: ApplyMode,
    val chargeMode: ChargeMode,
    val name: String,
    val profitMode: ProfitMode,
    val rangeMode: RangeMode,
    val type: Type?,
    val tiers: List<Tier>,
) {

    data class Tier(
        val currency: String,
        val rangeFrom: Double,
        val rangeTo: Double,
        val value: Double,
        val valueType: ValueType,
        val volumeType: VolumeType,
    )

    enum class Type(val id: Int) {
        Standard(0),
        Fee(2);

        companion object {
            fun from(id: Int): Type? = values().firstOrNull { it.id == id }
        }
    }

    data class ActionMode(val id: Int) {
        companion object {
            fun from(id: Int) = ActionMode(id)
        }
    }

    data class ApplyMode(val id: Int) {
        companion object {
            fun from(id: Int) = ApplyMode(id)
        }
    }

    data class ChargeMode(val id: Int) {
        companion object {
            fun from(id: Int) = ChargeMode(id)
        }
    }

    data class ProfitMode(val id: Int) {
        companion object {
            fun from(id: Int) = ProfitMode(id)
        }
    }

    data class RangeMode(val id: Int) {
        companion object {
            fun from(id: Int) = RangeMode(id)
        }
    }

    data class ValueType(val id: Int) {
        companion object {
            fun from(id: Int) = ValueType(id)
        }
    }

    data class VolumeType(val id: Int) {
        companion object {
            fun from(id: Int) = VolumeType(id)
        }
    }
}
