package account4

/**
 * Risk level of a leverage value, as Leverage.getLevel gives it.
 */
enum class LeverageType {
    LOW,
    MEDIUM,
    HIGH,
}
